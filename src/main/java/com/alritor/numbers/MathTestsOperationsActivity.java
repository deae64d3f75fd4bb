/*
 * Shows the four operation buttons with localized labels. A tap turns the button's position into a
 * number from 1 to 4, stores it in the app preferences under operation_key, and opens
 * TypeTestActivity to pick the level.
 */
package com.alritor.numbers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads.LocalizedStringsDatabase;

/**
 * The four math operations; the choice (1 +, 2 -, 3 x, 4 :) is stored for the math test and its
 * result, then the level is chosen.
 */
public class MathTestsOperationsActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int[] BUTTONS = {R.id.choice_1, R.id.choice_2, R.id.choice_3, R.id.choice_4};

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_choice);
        // Labels come in button order, so labels.get(i) names BUTTONS[i]; the list needs at least
        // four entries, or get throws.
        ArrayList labels = new LocalizedStringsDatabase(this, getResources().getString(R.string.asset_database), getResources().getString(R.string.database_language)).getLevelStrings(false);
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = findViewById(BUTTONS[i]);
            button.setText((CharSequence) labels.get(i));
            button.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        int operation = 1;
        // Counts up from 1 until the tapped id matches: for choice_3 it checks positions 0, 1 and
        // 2 and leaves operation at 3.
        while (BUTTONS[operation - 1] != view.getId()) {
            operation++;
        }
        getSharedPreferences(getResources().getString(R.string.prefs_name), MODE_PRIVATE).edit()
                .putInt(getResources().getString(R.string.operation_key), operation).apply();
        startActivity(new Intent(this, TypeTestActivity.class));
    }
}
