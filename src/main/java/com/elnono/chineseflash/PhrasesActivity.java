/*
 * Shows the phrases menu on the shared activity_main layout, with the same looping background
 * scroll as the other menus. Only the first of the four set slots is used: it opens TestActivity
 * with Test# 9, and the other three are hidden. The quiz button opens QuizActivity with Quiz# 2,
 * and back finishes the activity. onDestroy cancels the animator created in onCreate.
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

public class PhrasesActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ImageView backgroundOne = findViewById(R.id.background_one);
        final ImageView backgroundTwo = findViewById(R.id.background_two);

        // Same timing as the other menus: one width per 10000 ms, linear, restarting forever.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(10000L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation)
            {
                // backgroundOne slides right by width times progress, and backgroundTwo trails it
                // by exactly one width. For width 1000 and progress 0.1, the images sit at 100 and
                // -900.
                final float progress = (float) animation.getAnimatedValue();
                final float width = backgroundOne.getWidth();
                final float translationX = width * progress;
                backgroundOne.setTranslationX(translationX);
                backgroundTwo.setTranslationX(translationX - width);
            }
        });
        animator.start();

        // Setup tests.
        set_1_Button = findViewById(R.id.button1);
        set_2_Button = findViewById(R.id.button2);
        set_3_Button = findViewById(R.id.button3);
        set_4_Button = findViewById(R.id.button4);

        exitButton = findViewById(R.id.exit_button);
        quizButton = findViewById(R.id.quiz_button);

        set_1_Button.setText("PHRASES 1");
        set_2_Button.setText("NUMBERS");
        set_3_Button.setText("FOOD AND DRINK");
        set_4_Button.setText("PLACES AND PEOPLE");

        quizButton.setText("QUIZ");

        exitButton.setText("BACK");

        // INVISIBLE hides the three unused slots but keeps their space, so the remaining buttons
        // keep the positions the shared layout gives them. The hidden slots keep the leftover
        // labels and get no click listeners.
        set_2_Button.setVisibility(View.INVISIBLE);
        set_3_Button.setVisibility(View.INVISIBLE);
        set_4_Button.setVisibility(View.INVISIBLE);

        set_1_Button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent test = new Intent(PhrasesActivity.this, TestActivity.class);
                // Test# 9 is the value TestActivity maps to getPhrasesCards_1.
                test.putExtra("Test#", 9);
                PhrasesActivity.this.startActivity(test);
            }
        });

        quizButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent quiz = new Intent(PhrasesActivity.this, QuizActivity.class);
                // Quiz# 2 makes QuizActivity draw indexes 160 to 179 and shrink the option text to
                // 12, since phrases run long.
                quiz.putExtra("Quiz#", 2);
                PhrasesActivity.this.startActivity(quiz);
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                PhrasesActivity.this.finish();
            }
        });
    }

    private Button set_1_Button;
    private Button set_2_Button;
    private Button set_3_Button;
    private Button set_4_Button;

    private Button exitButton;
    private Button quizButton;

    // The background's animator repeats forever, so onDestroy cancels it.
    private ValueAnimator animator;

    @Override
    protected void onDestroy()
    {
        // The infinitely repeating animator has to be cancelled here, or it keeps updating the
        // image views after destruction.
        animator.cancel();
        super.onDestroy();
    }
}
