/*
 * Drives the app the way a user does, under Robolectric. The tests start from the launcher intent,
 * click visible buttons, take the intent each click started and build that activity for the next
 * step. The helpers chain as mainMenu, then click, then open or start, so every test begins from a
 * fresh main menu. The study and quiz helpers compare the text on screen against the card
 * database's per-id lookups. Those lookups treat ids as consecutive blocks of 20, one block per
 * set.
 */
package com.elnono.chineseflash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The app's jobs, each reached from the launcher's main menu by clicking, as a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    // The main menu's buttons for the core characters, categories and phrases menus.
    private static final int[] MENU_BUTTONS = {R.id.button1, R.id.button2, R.id.button3};
    /**
     * The four set slots that every submenu layout has; menus hide the slots they do not use.
     */
    private static final int[] SET_BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};

    @Test
    public void startFillsTheCardsAndOpensTheThreeMenus() throws Exception
    {
        // Captured before launch so the next checks can prove that starting the main menu refilled
        // the decks.
        final Card[] before = CardDatabase.getBasicCards1();
        final Activity main = mainMenu();

        assertTrue(main instanceof MainActivity);
        // A different array object shows that the fill ran again during launch instead of the old
        // deck being kept.
        assertNotSame(before, CardDatabase.getBasicCards1());
        assertOpens(CoreCharactersActivity.class, click(main, R.id.button1, "CORE CHARACTERS"));
        assertOpens(CategoriesActivity.class, click(main, R.id.button2, "CATEGORIES"));
        assertOpens(PhrasesActivity.class, click(main, R.id.button3, "PHRASES"));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.button4).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.quiz_button).getVisibility());

        click(main, R.id.exit_button, "EXIT");
        assertTrue(main.isFinishing());
    }

    @Test
    public void coreCharactersMenuOpensSetsOneToFourAndQuizOne() throws Exception
    {
        final Activity menu = open(click(mainMenu(), R.id.button1, "CORE CHARACTERS"));

        // The "Test#" extra carries the set number; core characters covers sets 1 to 4, so ids 0
        // to 79.
        assertOpens(TestActivity.class, "Test#", 1, click(menu, R.id.button1, "CORE CHARACTERS 1"));
        assertOpens(TestActivity.class, "Test#", 2, click(menu, R.id.button2, "CORE CHARACTERS 2"));
        assertOpens(TestActivity.class, "Test#", 3, click(menu, R.id.button3, "CORE CHARACTERS 3"));
        assertOpens(TestActivity.class, "Test#", 4, click(menu, R.id.button4, "CORE CHARACTERS 4"));
        assertOpens(QuizActivity.class, "Quiz#", 1, click(menu, R.id.quiz_button, "QUIZ"));
        assertBackCloses(menu);
    }

    @Test
    public void categoriesMenuOpensSetsFiveToEightAndQuizThree() throws Exception
    {
        final Activity menu = open(click(mainMenu(), R.id.button2, "CATEGORIES"));

        assertOpens(TestActivity.class, "Test#", 5, click(menu, R.id.button1, "COLORS"));
        assertOpens(TestActivity.class, "Test#", 6, click(menu, R.id.button2, "NUMBERS"));
        assertOpens(TestActivity.class, "Test#", 7, click(menu, R.id.button3, "FOOD AND DRINK"));
        assertOpens(TestActivity.class, "Test#", 8, click(menu, R.id.button4, "PLACES AND PEOPLE"));
        assertOpens(QuizActivity.class, "Quiz#", 3, click(menu, R.id.quiz_button, "QUIZ"));
        assertBackCloses(menu);
    }

    @Test
    public void phrasesMenuOpensSetNineAndQuizTwoAndHidesTheOtherSets() throws Exception
    {
        final Activity menu = open(click(mainMenu(), R.id.button3, "PHRASES"));

        assertOpens(TestActivity.class, "Test#", 9, click(menu, R.id.button1, "PHRASES 1"));
        // Starts at index 1 because button1 is the phrases menu's only set slot.
        for (int i = 1; i < SET_BUTTONS.length; i++)
        {
            assertEquals(View.INVISIBLE, menu.findViewById(SET_BUTTONS[i]).getVisibility());
        }
        assertOpens(QuizActivity.class, "Quiz#", 2, click(menu, R.id.quiz_button, "QUIZ"));
        assertBackCloses(menu);
    }

    @Test
    public void studySessionsShowEachCardOfTheirSetOnceAndCloseAfterTheLastAnswer() throws Exception
    {
        // Expects 4 + 4 + 1 = 9 visible set buttons across the three menus, one per 20-card block
        // of ids 0 to 179.
        int sets = 0;
        for (int menuButton : MENU_BUTTONS)
        {
            final Activity menu = open(click(mainMenu(), menuButton, null));
            for (int setButton : SET_BUTTONS)
            {
                // Only visible slots are studied; click would fail on a hidden one anyway.
                if(menu.findViewById(setButton).getVisibility() == View.VISIBLE)
                {
                    study(click(menu, setButton, null));
                    sets++;
                }
            }
        }
        assertEquals(9, sets);
    }

    @Test
    public void quizzesAskTenQuestionsFromTheirRangeAndMarkTheAnswers() throws Exception
    {
        for (int menuButton : MENU_BUTTONS)
        {
            // The core, categories and phrases menus open quizzes 1, 3 and 2 in that order, and
            // quiz reads the number from the intent.
            quiz(click(open(click(mainMenu(), menuButton, null)), R.id.quiz_button, null));
        }
    }

    @Test
    public void menuBackgroundsSlideOneWidthEveryTenSecondsAndLoop() throws Exception
    {
        // Frames come only as the clock moves, as on a device.
        ShadowChoreographer.setPaused(true);
        for (int menuButton : MENU_BUTTONS)
        {
            final ActivityController<? extends Activity> controller = start(click(mainMenu(), menuButton, null));
            final Activity menu = controller.get();
            final View one = menu.findViewById(R.id.background_one);
            final View two = menu.findViewById(R.id.background_two);
            // One frame of idling lets layout run, so the background has a real width before any
            // offset is measured.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            final float width = one.getWidth();
            assertTrue(width > 0);

            // Checks at 3, 6, 9 and 12 seconds of simulated time.
            for (int seconds = 3; seconds <= 12; seconds += 3)
            {
                // 3 s more each time: 0.3, 0.6 and 0.9 of a width, then past 10 s it starts again.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                // Expected offset is width times (seconds % 10) / 10. At 12 s that is 2/10 of the
                // width, which shows the loop restarted. The width/50 tolerance, 2% of a width,
                // allows for frame timing.
                assertEquals(width * (seconds % 10) / 10, one.getTranslationX(), width / 50);
                // The second background trails exactly one width behind the first, so together
                // they always cover the view while sliding.
                assertEquals(one.getTranslationX() - width, two.getTranslationX(), 0.01f);
            }

            // Once the menu is destroyed its background moves no more.
            controller.destroy();
            // Snapshot taken after destroy; any later frame that moved the view would change it.
            final float offset = one.getTranslationX();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Zero tolerance, because after destroy no movement at all is allowed.
            assertEquals(offset, one.getTranslationX(), 0.0f);
        }
    }

    // Runs a study session to its end: every card hidden, then revealed, each of the set's cards
    // once, and the click after the 20th answer closes it.
    private static void study(Intent intent) throws Exception
    {
        final Activity session = open(intent);
        assertTrue(session instanceof TestActivity);
        // Set n covers ids (n - 1) * 20 to (n - 1) * 20 + 19; for example set 9 gives 160 to 179.
        final int first = (intent.getIntExtra("Test#", 0) - 1) * 20;
        final TextView character = session.findViewById(R.id.character_text);
        final TextView pinyin = session.findViewById(R.id.pinyin_text);
        final TextView definition = session.findViewById(R.id.definition_text);
        final View next = session.findViewById(R.id.next_button);

        final List<String> shown = new ArrayList<>();
        final List<String> set = new ArrayList<>();
        for (int n = 1; n <= 20; n++)
        {
            // The counter shows the card's position before it is revealed, from 1/20 to 20/20.
            assertEquals(n + "/20", ((TextView) session.findViewById(R.id.count_text)).getText().toString());
            // Only the character shows at first; pinyin and definition stay empty until the first
            // click.
            assertEquals("", pinyin.getText().toString());
            assertEquals("", definition.getText().toString());
            // Each card takes two clicks: one reveals it and one advances, so 40 clicks in all,
            // and the 40th must close the session.
            next.performClick();
            // Same "character pinyin definition" format as card, so shown and expected entries
            // compare directly.
            shown.add(character.getText() + " " + pinyin.getText() + " " + definition.getText());
            set.add(card(first + n - 1));
            assertFalse(session.isFinishing());
            next.performClick();
        }
        assertTrue(session.isFinishing());
        // Sorting both lists ignores the order cards were shown in. Any card shown twice while
        // another is skipped still makes the lists differ.
        Collections.sort(shown);
        Collections.sort(set);
        assertEquals(set, shown);
    }

    // Answers a quiz's ten questions, a wrong option on odd questions and the right one on even
    // ones, and checks the marks and that it closes after the tenth.
    private static void quiz(Intent intent) throws Exception
    {
        final Activity quiz = open(intent);
        assertTrue(quiz instanceof QuizActivity);
        final int number = intent.getIntExtra("Quiz#", 0);
        // Quiz ranges by number: 1 is ids 0 to 79 (core), 2 is 160 to 179 (phrases) and 3 is 80 to
        // 159 (categories).
        final int first = new int[] {0, 160, 80}[number - 1];
        final int last = new int[] {79, 179, 159}[number - 1];
        final TextView character = quiz.findViewById(R.id.character_text);
        final TextView description = quiz.findViewById(R.id.description_text);
        final Button[] options = {quiz.findViewById(R.id.option_1_button),
                quiz.findViewById(R.id.option_2_button), quiz.findViewById(R.id.option_3_button),
                quiz.findViewById(R.id.option_4_button)};
        // Taken before any answer, as the colour every option must have at the start of each
        // question.
        final int plain = options[0].getCurrentTextColor();
        // 12 sp converted to pixels with the device's display metrics, to compare with
        // getTextSize, which is in pixels.
        final float small = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f,
                quiz.getResources().getDisplayMetrics());
        // Comparing two booleans checks both directions: only quiz 2 uses the small size, and
        // quizzes 1 and 3 must not.
        assertEquals(number == 2, options[0].getTextSize() == small);

        for (int question = 1; question <= 10; question++)
        {
            assertFalse(quiz.isFinishing());
            assertEquals(question + "/10", ((TextView) quiz.findViewById(R.id.quiz_count_text)).getText().toString());
            assertEquals("", description.getText().toString());
            // Linear search for the shown character within the quiz's range; it fails if the quiz
            // asks about a card outside that range.
            int id = first;
            while (id <= last && !CardDatabase.getCharacter(id).equals(character.getText().toString()))
            {
                id++;
            }
            assertTrue(id <= last);
            // The correct option is the found card's pinyin; if a character repeats within the
            // range, the first id wins.
            final String right = CardDatabase.getPinyin(id);

            // No two options read the same, so the one that reads right is the answer.
            final Set<String> texts = new HashSet<>();
            Button clicked = null;
            for (Button option : options)
            {
                assertEquals(plain, option.getCurrentTextColor());
                // HashSet.add returns false on a repeat, so four distinct option texts are
                // required.
                assertTrue(texts.add(option.getText().toString()));
                // Picks the first option whose correctness matches the parity: question 3 needs an
                // option that is not right, and question 4 needs the right one.
                if(clicked == null && option.getText().toString().equals(right) == (question % 2 == 0))
                {
                    clicked = option;
                }
            }
            // Distinct texts that include the right one guarantee at least one wrong option, so
            // clicked is set for either parity.
            clicked.performClick();

            // Exactly one option may turn green after the answer; a second green trips the null
            // check.
            Button green = null;
            for (Button option : options)
            {
                if(option.getCurrentTextColor() == Color.GREEN)
                {
                    assertTrue(green == null);
                    green = option;
                }
                else if(option != clicked)
                {
                    assertEquals(plain, option.getCurrentTextColor());
                }
            }
            // After answering, the description is filled in, so the screen must read as the full
            // card for the id found.
            assertEquals(character.getText() + " " + right + " " + description.getText(), card(id));
            assertEquals(right, green.getText().toString());
            // A wrong click turns red, while a right click must be the green option itself.
            if(!clicked.getText().toString().equals(right))
            {
                assertEquals(Color.RED, clicked.getCurrentTextColor());
            }
            else
            {
                assertTrue(clicked == green);
            }
            // The test expects the quiz to move to the next question within one second of
            // simulated time, and to be finishing after the tenth.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(quiz.isFinishing());
    }

    private static String card(int id)
    {
        // Single-space joined, the same format that study and quiz build from the on-screen text.
        return CardDatabase.getCharacter(id) + " " + CardDatabase.getPinyin(id) + " " + CardDatabase.getDefinition(id);
    }

    private static Activity mainMenu() throws Exception
    {
        // The launcher intent comes from the manifest, so the test starts whichever activity a
        // device's launcher would.
        final Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private static Activity open(Intent intent) throws Exception
    {
        // setup runs the activity through create, start and resume, so views and listeners exist
        // before any click.
        return start(intent).get();
    }

    // Starts the activity that an intent names, as the system would.
    private static ActivityController<? extends Activity> start(Intent intent) throws Exception
    {
        // Needs an explicit component in the intent; asSubclass throws if the named class is not
        // an Activity.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    // Clicks a shown button, checking its label where one is given, and returns what it started.
    private static Intent click(Activity activity, int id, String label)
    {
        // The cast fails unless the id is a Button.
        final Button button = (Button) activity.findViewById(id);
        // performClick would fire even on a hidden button, so this check keeps tests to what a
        // user can reach.
        assertEquals(View.VISIBLE, button.getVisibility());
        if(label != null)
        {
            assertEquals(label, button.getText().toString());
        }
        button.performClick();
        // Robolectric removes the intent it returns from its queue, so each click yields its own
        // intent, or null if it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> type, Intent intent)
    {
        // Only the target class name is compared; extras are checked by the four-argument
        // overload.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static void assertOpens(Class<? extends Activity> type, String key, int number, Intent intent)
    {
        assertOpens(type, intent);
        // The default 0 is never a valid set or quiz number, so a missing extra fails.
        assertEquals(number, intent.getIntExtra(key, 0));
    }

    private static void assertBackCloses(Activity menu)
    {
        // Submenus relabel the shared exit slot as "BACK".
        click(menu, R.id.exit_button, "BACK");
        assertTrue(menu.isFinishing());
    }
}
