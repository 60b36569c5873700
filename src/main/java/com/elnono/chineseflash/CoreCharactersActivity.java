/*
 * Shows the core characters menu on the shared activity_main layout, behind the same endlessly
 * scrolling pair of background images. onCreate starts the animator, relabels the four set slots
 * and the quiz and back buttons, and attaches click handlers. Each set button opens TestActivity
 * with Test# 1 to 4, and the quiz button opens QuizActivity with Quiz# 1. onDestroy cancels the
 * animator that onCreate built; it is the only field used outside onCreate.
 */
package com.elnono.chineseflash;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;

public class CoreCharactersActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ImageView backgroundOne = findViewById(R.id.background_one);
        final ImageView backgroundTwo = findViewById(R.id.background_two);

        // Linear 0 to 1 over ten seconds, repeated without end, so the scroll speed is one image
        // width per ten seconds whatever the screen size.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(10000L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation)
            {
                // Keeping backgroundTwo at translationX minus width places it flush against the
                // left edge of backgroundOne, so no gap opens. With width 720 and progress 0.5,
                // the images sit at 360 and -360. When progress wraps from 1 to 0, both jump back
                // by one width.
                final float progress = (float) animation.getAnimatedValue();
                final float width = backgroundOne.getWidth();
                final float translationX = width * progress;
                backgroundOne.setTranslationX(translationX);
                backgroundTwo.setTranslationX(translationX - width);
            }
        });
        animator.start();

        // Setup tests.
        core1Button = findViewById(R.id.button1);
        // button1 to button4 are the same four slots of activity_main that the other menus
        // relabel; only the texts and the launched test numbers differ.
        core2Button = findViewById(R.id.button2);
        core3Button = findViewById(R.id.button3);
        core4Button = findViewById(R.id.button4);

        exitButton = findViewById(R.id.exit_button);
        quizButton = findViewById(R.id.quiz_button);

        core1Button.setText("CORE CHARACTERS 1");
        core2Button.setText("CORE CHARACTERS 2");
        core3Button.setText("CORE CHARACTERS 3");
        core4Button.setText("CORE CHARACTERS 4");

        quizButton.setText("QUIZ");

        exitButton.setText("BACK");

        core1Button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent test = new Intent(CoreCharactersActivity.this, TestActivity.class);
                // TestActivity maps Test# 1 to getBasicCards1, and the 2, 3 and 4 sent below to
                // getBasicCards2, getAdvancedCards and getAdvancedCards2.
                test.putExtra("Test#", 1);
                CoreCharactersActivity.this.startActivity(test);
            }
        });

        core2Button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent test = new Intent(CoreCharactersActivity.this, TestActivity.class);
                test.putExtra("Test#", 2);
                CoreCharactersActivity.this.startActivity(test);
            }
        });

        core3Button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent test = new Intent(CoreCharactersActivity.this, TestActivity.class);
                test.putExtra("Test#", 3);
                CoreCharactersActivity.this.startActivity(test);
            }
        });

        core4Button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent test = new Intent(CoreCharactersActivity.this, TestActivity.class);
                test.putExtra("Test#", 4);
                CoreCharactersActivity.this.startActivity(test);
            }
        });

        quizButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent quiz = new Intent(CoreCharactersActivity.this, QuizActivity.class);
                // Quiz# 1 makes QuizActivity pick each option from card indexes 0 to 79 through
                // ran.nextInt(80).
                quiz.putExtra("Quiz#", 1);
                CoreCharactersActivity.this.startActivity(quiz);
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // finish leaves this menu; the lifecycle then calls onDestroy, which cancels the
                // animator.
                CoreCharactersActivity.this.finish();
            }
        });
    }

    private Button core1Button;
    private Button core2Button;
    private Button core3Button;
    private Button core4Button;

    private Button exitButton;
    private Button quizButton;

    // The background's animator repeats forever, so onDestroy cancels it.
    private ValueAnimator animator;

    @Override
    protected void onDestroy()
    {
        // Cancelling stops the repeating updates that would otherwise keep moving the two image
        // views after the activity is gone.
        animator.cancel();
        super.onDestroy();
    }
}
