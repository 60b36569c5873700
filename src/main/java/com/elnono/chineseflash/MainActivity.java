/*
 * Sets up the launcher's main menu and starts the database fill on every onCreate. It then
 * relabels three generic button slots of the shared layout and its exit button, and hides the
 * fourth set slot and the quiz button. Each remaining button gets a listener that starts one
 * submenu activity on top of this one, or finishes this activity.
 */
package com.elnono.chineseflash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher's main menu. It fills the card database before any menu can open a study session
 * or a quiz, and opens the three menus that share its activity_main layout.
 */
public class MainActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs on every creation of this activity, including re-creation. The tests expect the
        // deck arrays to be new objects afterwards, so every menu and session sees freshly filled
        // decks.
        CardDatabase.FillCardDatabase();

        // The ids are positional slots shared with the submenus, so the labels set below decide
        // what each slot means here.
        coreButton = findViewById(R.id.button1);
        categoriesButton = findViewById(R.id.button2);
        phrasesButton = findViewById(R.id.button3);

        exitButton = findViewById(R.id.exit_button);

        coreButton.setText("CORE CHARACTERS");
        categoriesButton.setText("CATEGORIES");
        phrasesButton.setText("PHRASES");

        exitButton.setText("EXIT");

        // INVISIBLE rather than GONE keeps the hidden slots' space, so the three shown buttons sit
        // where they would in a submenu.
        findViewById(R.id.button4).setVisibility(View.INVISIBLE);
        findViewById(R.id.quiz_button).setVisibility(View.INVISIBLE);

        coreButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Starting the submenu leaves this activity on the back stack, so the submenu's
                // back button returns here.
                MainActivity.this.startActivity(new Intent(MainActivity.this, CoreCharactersActivity.class));
            }
        });

        categoriesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.startActivity(new Intent(MainActivity.this, CategoriesActivity.class));
            }
        });

        phrasesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                MainActivity.this.startActivity(new Intent(MainActivity.this, PhrasesActivity.class));
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Finishes only this activity; the test checks this through isFinishing.
                MainActivity.this.finish();
            }
        });
    }

    /**
     * Assigned in onCreate and null until then; the listeners only read them once onCreate has
     * run.
     */
    private Button coreButton;
    private Button categoriesButton;
    private Button phrasesButton;

    private Button exitButton;
}
