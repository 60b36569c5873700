package com.elnono.chineseflash;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

// **** TestActivity.java ****
// This class coordinates and executes the testing for the required set of cards.
// The required test set is in the private testNumber number.
//
public class TestActivity extends Activity
{
    // **************** Private Fields **************************************************************
    // The set of cards that this test will draw from.
    private Card[] Cards;

    // The card currently on display.
    private Card currentCard;

    // The TextView's to modify with card data.
    private TextView characterText;
    private TextView pinyinText;
    private TextView definitionText;
    private TextView countText;

    // The button
    private Button nextButton;

    // Number of cards per test
    private final int NUMBER_OF_CARDS = 20;

    // Shuffled order of the card indexes.
    private int[] indexArray;

    // A random number to index the card list and randomize the order of the cards.
    private Random ran;

    // An int used to represent which card position is currently in use.
    private int count;

    // 0 - study mode, 1 - display complete card, 2 - end session.
    private int mode;

    // The test number of this instance of TestActivity
    private int testNumber;
    // **********************************************************************************************

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        System.out.println("TEST ACTIVITY RUNNING");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_layout);

        // Find which test number to use.
        final Bundle extras = getIntent().getExtras();
        // Test# 1 to 9 select a card set. Any other value leaves Cards unassigned.
        testNumber = extras.getInt("Test#");

        if(testNumber == 1)
        {
            Cards = CardDatabase.getBasicCards1();
        }
        else if(testNumber == 2)
        {
            Cards = CardDatabase.getBasicCards2();
        }
        else if(testNumber == 3)
        {
            Cards = CardDatabase.getAdvancedCards();
        }
        else if(testNumber == 4)
        {
            Cards = CardDatabase.getAdvancedCards2();
        }
        else if(testNumber == 5)
        {
            Cards = CardDatabase.getColorsCards();
        }
        else if(testNumber == 6)
        {
            Cards = CardDatabase.getNumbersCards();
        }
        else if(testNumber == 7)
        {
            Cards = CardDatabase.getFoodCards();
        }
        else if(testNumber == 8)
        {
            Cards = CardDatabase.getPlacesCards();
        }
        else if(testNumber == 9)
        {
            Cards = CardDatabase.getPhrasesCards_1();
        }

        // Get references to all the UI elements.
        nextButton = findViewById(R.id.next_button);

        characterText = findViewById(R.id.character_text);
        pinyinText = findViewById(R.id.pinyin_text);
        definitionText = findViewById(R.id.definition_text);
        countText = findViewById(R.id.count_text);

        mode = 0;

        // Initialize the random generator.
        ran = new Random();

        // Every selected set must hold at least NUMBER_OF_CARDS cards. Only indexes 0 to 19 are
        // ever shown, so later cards in a set never appear.
        indexArray = new int[NUMBER_OF_CARDS];

        // Initialize the indexArray with all the indexes in the set.
        for (int i = 0; i < NUMBER_OF_CARDS; i++)
        {
            indexArray[i] = i;
        }

        // Shuffle the indexArray
        // The number_of_cards index positions in the array are mapped to indexes of the
        // syllables used to create the cards for this test.
        // Swap 20 times with random index.
        for (int i = 0; i < NUMBER_OF_CARDS; i++)
        {
            // When both picks land on the same slot, that swap leaves the order unchanged.
            int index1 = ran.nextInt(NUMBER_OF_CARDS);
            int index2 = ran.nextInt(NUMBER_OF_CARDS);
            int temp = indexArray[index1];
            indexArray[index1] = indexArray[index2];
            indexArray[index2] = temp;
        }

        // Display the first card.
        count = 1;
        // count is 1-based while indexArray is 0-based, so the card shown as number n comes from
        // indexArray[n - 1].
        currentCard = Cards[indexArray[0]];
        displayCard();

        // Set onclick functions.
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Study mode means that the user will be shown the card face,
                // without any pinyin or definition.
                // The next button click will prompt the code to display the complete card.
                if(mode == 0)
                {
                    // Mode 0 to 1 reveals pinyin and definition. On the last card it goes to mode
                    // 2 instead, so the next click closes the activity.
                    mode = 1;

                    // Check if the cards have been exhausted.
                    if(count == NUMBER_OF_CARDS)
                    {
                        System.out.println("CARDS EXHAUSTED, RETURNING");
                        mode = 2;
                    }
                }
                // This mode means that the user is prompted to study a new card.
                // The card is retrieved from the Cards array and assigned to the currentCard field.
                // Next, its mode is set to study mode and the count incremented.
                else if(mode == 1)
                {
                    // Because count is 1-based here, indexArray[count] is the next card. For
                    // example, count 1 reads indexArray[1], the second card. A full run of 20
                    // cards takes 40 clicks, with the 40th closing the activity.
                    currentCard = Cards[indexArray[count]];
                    mode = 0;
                    count++;
                }
                else if(mode == 2)
                {
                    TestActivity.this.finish();
                }
                // This runs after every click, including the one that calls finish.
                displayCard();
            }
        });
    }

    // **************** Private Methods *************************************************************
    // This method modifies the TextView's in accord with whether the class is meant to
    // study, or to return.
    private void displayCard()
    {
        // Mode 0 sets the text size and clears pinyin and definition. Modes 1 and 2 keep the size
        // chosen in mode 0.
        if(mode == 0)
        {
            // Reduce label text size if the card face is long.
            // This will prevent the card face from going beyond the actual button text area.
            if(currentCard.getCharacter().length() > 3)
            {
                characterText.setTextSize(70.0f);
            }
            else
            {
                characterText.setTextSize(96.0f);
            }
            characterText.setText(currentCard.getCharacter());
            pinyinText.setText("");
            definitionText.setText("");
            // The counter changes only in mode 0, so it stays the same while the full card is
            // shown.
            countText.setText(count + "/" + NUMBER_OF_CARDS);
        }
        else if(mode == 1 || mode == 2)
        {
            characterText.setText(currentCard.getCharacter());
            pinyinText.setText(currentCard.getPinyin());
            definitionText.setText(currentCard.getDefinition());
        }
    }
    // **********************************************************************************************
}
