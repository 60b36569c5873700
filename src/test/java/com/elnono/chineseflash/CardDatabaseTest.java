/*
 * Checks the id lookups against the nine decks in order: id n reads deck n / 20, slot n % 20. Ids
 * past 179 fall back to the first basic card. For example, id 88 is deck 4 (colors), slot 8.
 */
package com.elnono.chineseflash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CardDatabaseTest
{
    @Test
    public void idsReadTheirDeckAndSlotAndFallBackPast179()
    {
        // A plain JUnit test with no activity, so it must fill the decks itself before any lookup.
        CardDatabase.FillCardDatabase();
        final Card[][] decks = {CardDatabase.getBasicCards1(), CardDatabase.getBasicCards2(),
                CardDatabase.getAdvancedCards(), CardDatabase.getAdvancedCards2(), CardDatabase.getColorsCards(),
                CardDatabase.getNumbersCards(), CardDatabase.getFoodCards(), CardDatabase.getPlacesCards(),
                CardDatabase.getPhrasesCards_1()};

        // Runs to 180, one past the last id, to check the fallback.
        for (int id = 0; id <= 180; id++)
        {
            // Past 179 the lookups give the first basic card.
            final Card card = id < 180 ? decks[id / 20][id % 20] : decks[0][0];
            assertEquals(card.getCharacter(), CardDatabase.getCharacter(id));
            assertEquals(card.getPinyin(), CardDatabase.getPinyin(id));
            assertEquals(card.getDefinition(), CardDatabase.getDefinition(id));
        }
        assertEquals("Purple", CardDatabase.getDefinition(88));
    }
}
