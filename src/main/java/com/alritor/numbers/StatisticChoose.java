package com.alritor.numbers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads.LocalizedStringsDatabase;

/**
 * One button per test type (1 learning, 2 fast, 3 math, 4 logic); the type is stored where FullStat
 * reads statType, then FullStat opens.
 */
public class StatisticChoose extends AppCompatActivity implements View.OnClickListener {
    public static final int[] BUTTONS = {R.id.choice_1, R.id.choice_2, R.id.choice_3, R.id.choice_4};
    /**
     * The label of each type among the menu texts: numbers, quick tests, math, logic tests.
     */
    public static final int[] LABELS = {1, 0, 2, 5};

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_choice);
        ArrayList labels = new LocalizedStringsDatabase(this, getResources().getString(R.string.asset_database), getResources().getString(R.string.database_language)).getSecondRangeStrings();
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = findViewById(BUTTONS[i]);
            button.setText((CharSequence) labels.get(LABELS[i]));
            button.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        int type = 1;
        while (BUTTONS[type - 1] != view.getId()) {
            type++;
        }
        String prefsName = getResources().getString(R.string.shared_up);
        getSharedPreferences(prefsName, MODE_PRIVATE).edit().putInt(prefsName, type).apply();
        startActivity(new Intent(this, FullStat.class));
    }
}
