/*
 * Reuses the four-button choice layout for the three levels of the math test. Each button gets its
 * localized label and a TypeTestLevelListener carrying its 0-based index, and the fourth button is
 * hidden.
 */
package com.alritor.numbers;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads.LocalizedStringsDatabase;
import app.ads.TypeTestLevelListener;

/**
 * The three levels of the math test.
 */
public class TypeTestActivity extends AppCompatActivity {
    public String prefsName;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_choice);
        prefsName = getResources().getString(R.string.prefs_name);
        ArrayList labels = new LocalizedStringsDatabase(this, getResources().getString(R.string.asset_database), getResources().getString(R.string.database_language)).getTypeStrings(false);
        int[] buttons = {R.id.choice_1, R.id.choice_2, R.id.choice_3};
        for (int i = 0; i < buttons.length; i++) {
            Button button = findViewById(buttons[i]);
            button.setText((CharSequence) labels.get(i));
            // Index i is 0-based: choice_1 passes 0 and choice_3 passes 2.
            button.setOnClickListener(new TypeTestLevelListener(this, i));
        }
        // GONE also frees the hidden button's space in the layout.
        findViewById(R.id.choice_4).setVisibility(View.GONE);
    }
}
