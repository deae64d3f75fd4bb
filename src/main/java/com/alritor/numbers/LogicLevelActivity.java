/*
 * Shows the three logic levels on the first three choice buttons, labelled from the localized type
 * strings, and hides the fourth button. Each button gets a LogicLevelClickListener with its index
 * 0 to 2, and that listener can reach the level preferences, adCycle and admob through this
 * activity.
 */
package com.alritor.numbers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads.AnswerHistoryDbHelper;
import app.ads.LocalizedStringsDatabase;
import app.ads.LogicLevelClickListener;

/**
 * The three levels of the logic test; levels 2 and 3 may open behind a rewarded ad. The answer
 * history starts empty for the test to come.
 */
public class LogicLevelActivity extends AppCompatActivity {
    public String prefsName;
    public String levelKey;
    public SharedPreferences preferences;
    public int adCycle;
    public GlobalAdmob admob;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_choice);
        admob = (GlobalAdmob) getApplicationContext();
        prefsName = getResources().getString(R.string.nmengrum_a_name);
        levelKey = getResources().getString(R.string.nmengrum_a_key);
        preferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        adCycle = getSharedPreferences(getResources().getString(R.string.prefs_name), MODE_PRIVATE).getInt("pokupka", 0);
        // Cleared on every visit, so answers from an earlier test never carry into the next one.
        new AnswerHistoryDbHelper(this, getResources().getString(R.string.history_database), getResources().getString(R.string.history_table)).resetTable();
        ArrayList labels = new LocalizedStringsDatabase(this, getResources().getString(R.string.asset_database), getResources().getString(R.string.database_language)).getTypeStrings(false);
        int[] buttons = {R.id.choice_1, R.id.choice_2, R.id.choice_3};
        for (int i = 0; i < buttons.length; i++) {
            Button button = findViewById(buttons[i]);
            button.setText((CharSequence) labels.get(i));
            button.setOnClickListener(new LogicLevelClickListener(this, i));
        }
        // The shared choice layout has four buttons, but this screen has only three levels.
        findViewById(R.id.choice_4).setVisibility(View.GONE);
    }
}
