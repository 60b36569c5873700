package com.elnono.chineseflash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

// **** Basic QuizActivity.java ****
//  This class is used to display and execute whichever quiz is required by the user.
//  The quiz number will be specified by a parameter that is passed, in an Intent, on launch.
public class QuizActivity extends Activity
{
    // **************** Private Fields **************************************************************
    // The code that specifies which quiz should be loaded.
    // 1 - corresponds to the core character sets.
    // 2 - corresponds to the phrases set.
    // 3 - corresponds to the four thematic sets (Colors, Numbers, Food&Drink and Places&People).
    private int quizNumber;

    // TextViews
    private TextView characterText;
    private TextView descriptionText;
    private TextView countText;

    // Buttons
    private Button option1;
    private Button option2;
    private Button option3;
    private Button option4;

    // The color setting of the answer buttons, before any answer is selected.
    private int defaultColor;

    // The definition of the correct answer.
    private String correctDescripton;

    // A Random object to randomize the questions.
    private Random ran;

    // Handler used to delay the next question.
    final Handler handler = new Handler();

    /**
     * Current question number, shown as count/10.
     */
    private int count;
    // **********************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);

        // Find the required quizNumber
        Bundle extras = getIntent().getExtras();
        // The launching Intent must carry Quiz# as 1, 2 or 3. Any other value makes getRandomIndex
        // return 0 for every option, and newQuestion never finds a second option.
        quizNumber = extras.getInt("Quiz#");

        // OBtain references to the UI elements
        characterText = findViewById(R.id.character_text);
        descriptionText = findViewById(R.id.description_text);

        countText = findViewById(R.id.quiz_count_text);

        option1 = findViewById(R.id.option_1_button);
        option2 = findViewById(R.id.option_2_button);
        option3 = findViewById(R.id.option_3_button);
        option4 = findViewById(R.id.option_4_button);

        // Store the default color of the option_1 button, to reset the colors later on.
        defaultColor = option1.getCurrentTextColor();

        // Reduce the size of the option text if it is a phrase quiz.
        // Phrases can be unduly long.
        if(quizNumber == 2)
        {
            option1.setTextSize(12.0f);
            option2.setTextSize(12.0f);
            option3.setTextSize(12.0f);
            option4.setTextSize(12.0f);
        }

        // Initialize the random number generator.
        ran = new Random();

        // Display a new question
        count = 1;
        // Questions are numbered 1 to 10. count drives both the counter text and the end of the
        // quiz in delay().
        newQuestion();
    }

    // **************** Private Methods *************************************************************
    // This Method delays the thread and then restarts the quiz
    private void delay()
    {
        // Waits 1000 ms after an answer so the green and red colors and the definition stay
        // visible before the next question. Until newQuestion sets new listeners, further clicks
        // do nothing, so each question is answered once.
        option1.setOnClickListener(null);
        option2.setOnClickListener(null);
        option3.setOnClickListener(null);
        option4.setOnClickListener(null);
        handler.postDelayed(new Runnable()
        {
            public void run()
            {
                if(count == 10)
                {
                    count = 1;
                    QuizActivity.this.finish();
                }

                // Colors and the definition must be cleared before newQuestion, or the previous
                // result would show on the new question.
                resetColor();
                descriptionText.setText("");
                count++;
                newQuestion();
            }
        }, 1000);
    }

    // Gets a random index, based on the quiz number.
    // This is necessary so that each quiz derives from the correct dataset.
    private int getRandomIndex()
    {
        // nextInt(n) returns 0 to n-1, so the ranges are: quiz 1 gives 0 to 79, quiz 2 gives 160
        // to 179 (nextInt(20) + 160), and quiz 3 gives 80 to 159. These offsets must match the
        // order of cards in CardDatabase.
        int index = 0;

        // Retrieves a card from the CORE CHARACTERS SETS.
        if(quizNumber == 1)
        {
            index = ran.nextInt(80);
        }
        // Retrieves a card from the PHRASES SET. The first set, in this case.
        else if(quizNumber == 2)
        {
            index = ran.nextInt(20) + 160;
        }
        // Retrieves a card from the THEMATIC SETS.
        // These come after the core characters.
        else if(quizNumber == 3)
        {
            index = ran.nextInt(80) + 80;
        }
        return index;
    }

    // Initialize a new question.
    private void newQuestion()
    {
        // Get the random indexes to retrieve cards.
        final int index1 = getRandomIndex();
        // Each option is drawn again while its pinyin matches an earlier option's, so no two
        // options read the same.
        int index2 = getRandomIndex();
        while(CardDatabase.getPinyin(index2).equals(CardDatabase.getPinyin(index1)))
        {
            index2 = getRandomIndex();
        }
        int index3 = getRandomIndex();
        while(CardDatabase.getPinyin(index3).equals(CardDatabase.getPinyin(index1))
                || CardDatabase.getPinyin(index3).equals(CardDatabase.getPinyin(index2)))
        {
            index3 = getRandomIndex();
        }
        int index4 = getRandomIndex();
        while(CardDatabase.getPinyin(index4).equals(CardDatabase.getPinyin(index1))
                || CardDatabase.getPinyin(index4).equals(CardDatabase.getPinyin(index2))
                || CardDatabase.getPinyin(index4).equals(CardDatabase.getPinyin(index3)))
        {
            index4 = getRandomIndex();
        }
        // Picks which of the four options (0 to 3) is the answer. That option's card supplies the
        // character shown and the stored definition.
        final int correctIndex = ran.nextInt(4);

        // Shows the question number, for example "3/10".
        countText.setText(count + "/10");

        // Set the texts.
        option1.setText(CardDatabase.getPinyin(index1));
        option2.setText(CardDatabase.getPinyin(index2));
        option3.setText(CardDatabase.getPinyin(index3));
        option4.setText(CardDatabase.getPinyin(index4));

        // Now pick a random answer.
        if(correctIndex == 0)
        {
            characterText.setText(CardDatabase.getCharacter(index1));
            correctDescripton = CardDatabase.getDefinition(index1);
        }
        else if(correctIndex == 1)
        {
            characterText.setText(CardDatabase.getCharacter(index2));
            correctDescripton = CardDatabase.getDefinition(index2);
        }
        else if(correctIndex == 2)
        {
            characterText.setText(CardDatabase.getCharacter(index3));
            correctDescripton = CardDatabase.getDefinition(index3);
        }
        else if(correctIndex == 3)
        {
            characterText.setText(CardDatabase.getCharacter(index4));
            correctDescripton = CardDatabase.getDefinition(index4);
        }

        // length() counts characters of the text just set. More than 3 uses 50 sp so long entries
        // fit, and the size is reset to 96 each time.
        if(characterText.length() > 3)
        {
            characterText.setTextSize(50.0f);
        }
        else
        {
            characterText.setTextSize(96.0f);
        }

        // Check for correct answer.
        option1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The listeners are replaced on every question so each one captures this
                // question's final correctIndex. Green is applied before red, so a correct click
                // stays green.
                setCorrectAnswerColor(correctIndex);

                // Set this as incorrect, when applicable.
                if(correctIndex != 0)
                {
                    option1.setTextColor(Color.RED);
                }

                // Delay and new question
                delay();
            }
        });

        option2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setCorrectAnswerColor(correctIndex);

                // Set this as incorrect, when applicable.
                if(correctIndex != 1)
                {
                    option2.setTextColor(Color.RED);
                }

                // Delay and new question
                delay();
            }
        });

        option3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setCorrectAnswerColor(correctIndex);

                // Set this as incorrect, when applicable.
                if(correctIndex != 2)
                {
                    option3.setTextColor(Color.RED);
                }

                // Delay and new question
                delay();
            }
        });

        option4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setCorrectAnswerColor(correctIndex);

                // Set this as incorrect, when applicable.
                if(correctIndex != 3)
                {
                    option4.setTextColor(Color.RED);
                }

                // Delay and new question
                delay();
            }
        });
    }

    // Sets the correct answer's color to green.
    private void setCorrectAnswerColor(int c)
    {
        // c must be 0 to 3. Any other value colors nothing but still shows the definition.
        if(c == 0)
        {
            option1.setTextColor(Color.GREEN);
        }
        else if(c == 1)
        {
            option2.setTextColor(Color.GREEN);
        }
        else if(c == 2)
        {
            option3.setTextColor(Color.GREEN);
        }
        else if(c == 3)
        {
            option4.setTextColor(Color.GREEN);
        }
        // Shows the answer's definition whichever option was clicked.
        descriptionText.setText(correctDescripton);
    }
    
    // Resets the colors to their original state.
    private void resetColor()
    {
        // Restores the color captured in onCreate. Text sizes are not touched.
        option1.setTextColor(defaultColor);
        option2.setTextColor(defaultColor);
        option3.setTextColor(defaultColor);
        option4.setTextColor(defaultColor);
    }
    // **********************************************************************************************
}
