/*
 * Shows the right and wrong counts of the last test, read from the rezzero preferences, with
 * labels from the localized strings. The answers button opens RightWrongAnswer, and the other
 * button returns to MainActivity.
 */
package com.alritor.numbers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads.LocalizedStringsDatabase;

/**
 * The result of the test that just ended: its right and wrong counts. The buttons open the list of
 * its answers or go back to the main menu.
 */
public class StatisticsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Kept as a field so onClick can tell the two buttons apart by identity.
     */
    public Button answersButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_statistics);
        // Labels by index: 0 is the title, 1 and 2 are the count prefixes, and 3 and 4 are the
        // button texts. A missing count reads as 0, as in "Right answers: 0".
        ArrayList labels = new LocalizedStringsDatabase(this, getResources().getString(R.string.asset_database), getResources().getString(R.string.database_language)).getFirstRangeStrings();
        SharedPreferences counts = getSharedPreferences(getResources().getString(R.string.rezzero), MODE_PRIVATE);
        ((TextView) findViewById(R.id.choice_title)).setText((CharSequence) labels.get(0));
        ((TextView) findViewById(R.id.right_count)).setText(labels.get(1) + ": " + counts.getInt(getResources().getString(R.string.okerkey), 0));
        ((TextView) findViewById(R.id.wrong_count)).setText(labels.get(2) + ": " + counts.getInt(getResources().getString(R.string.wrongerkey), 0));
        answersButton = findViewById(R.id.show_answers);
        answersButton.setText((CharSequence) labels.get(3));
        answersButton.setOnClickListener(this);
        Button menuButton = findViewById(R.id.main_menu);
        menuButton.setText((CharSequence) labels.get(4));
        menuButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Only the two buttons have this listener, so any view that is not answersButton is the
        // menu button.
        if (view == answersButton) {
            startActivity(new Intent(this, RightWrongAnswer.class));
        } else {
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so
            // Back does not return into the finished test.
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
