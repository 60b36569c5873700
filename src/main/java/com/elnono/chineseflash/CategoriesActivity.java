/*
 * Shows the thematic category menu on the shared activity_main layout, with two background images
 * sliding sideways in an endless loop. onCreate starts the animator, labels the four set buttons
 * and the quiz and back buttons, and wires each click. The set buttons open TestActivity with
 * Test# 5 to 8, which it maps to the colors, numbers, food and places card sets. The quiz button
 * opens QuizActivity with Quiz# 3. The animator is the only state shared between onCreate, which
 * creates it, and onDestroy, which stops it.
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

public class CategoriesActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ImageView backgroundOne = findViewById(R.id.background_one);
        final ImageView backgroundTwo = findViewById(R.id.background_two);

        // The animator yields 0 to 1 linearly over 10000 ms and then restarts at 0, so each pass
        // slides the images one full image width every ten seconds.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(10000L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation)
            {
                // backgroundOne moves from 0 to width while backgroundTwo stays exactly one width
                // to its left and fills the gap behind it. For width 1080 and progress 0.25, one
                // sits at 270 and two at -810. Width is read on every frame, so it follows layout
                // changes; before layout it is 0 and both images stay at 0.
                final float progress = (float) animation.getAnimatedValue();
                final float width = backgroundOne.getWidth();
                final float translationX = width * progress;
                backgroundOne.setTranslationX(translationX);
                backgroundTwo.setTranslationX(translationX - width);
            }
        });
        animator.start();

        colorsButton = findViewById(R.id.button1);
        numbersButton = findViewById(R.id.button2);
        foodButton = findViewById(R.id.button3);
        placesButton = findViewById(R.id.button4);

        exitButton = findViewById(R.id.exit_button);
        quizButton = findViewById(R.id.quiz_button);

        colorsButton.setText("COLORS");
        numbersButton.setText("NUMBERS");
        foodButton.setText("FOOD AND DRINK");
        placesButton.setText("PLACES AND PEOPLE");

        quizButton.setText("QUIZ");

        exitButton.setText("BACK");

        colorsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent test = new Intent(CategoriesActivity.this, TestActivity.class);
                // The key must match the Test# that TestActivity reads with getInt. Value 5
                // selects getColorsCards there, and 6, 7 and 8 below select the numbers, food and
                // places sets; each test then shows 20 shuffled cards.
                test.putExtra("Test#", 5);
                CategoriesActivity.this.startActivity(test);
            }
        });

        numbersButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent test = new Intent(CategoriesActivity.this, TestActivity.class);
                test.putExtra("Test#", 6);
                CategoriesActivity.this.startActivity(test);
            }
        });

        foodButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent test = new Intent(CategoriesActivity.this, TestActivity.class);
                test.putExtra("Test#", 7);
                CategoriesActivity.this.startActivity(test);
            }
        });

        placesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent test = new Intent(CategoriesActivity.this, TestActivity.class);
                test.putExtra("Test#", 8);
                CategoriesActivity.this.startActivity(test);
            }
        });

        quizButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent quiz = new Intent(CategoriesActivity.this, QuizActivity.class);
                // Quiz# 3 makes QuizActivity draw every option from card indexes 80 to 159 through
                // ran.nextInt(80) + 80.
                quiz.putExtra("Quiz#", 3);
                CategoriesActivity.this.startActivity(quiz);
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Finishing closes this menu and leads to onDestroy, which stops the background
                // animator.
                CategoriesActivity.this.finish();
            }
        });
    }

    /**
     * Button references are filled in and used only inside onCreate.
     */
    private Button colorsButton;
    private Button numbersButton;
    private Button foodButton;
    private Button placesButton;

    private Button exitButton;
    private Button quizButton;

    // The background's animator repeats forever, so onDestroy cancels it.
    private ValueAnimator animator;

    @Override
    protected void onDestroy()
    {
        // The animator never ends by itself, so only this cancel stops the update listener, which
        // holds both image views, from running on.
        animator.cancel();
        super.onDestroy();
    }
}
