/*
 * Shows the list of range buttons for the fast tests. onCreate applies the stored night mode and
 * fills a vertical RecyclerView through RangeButtonsAdapter, passing four parallel string arrays
 * and the purchase flag.
 */
package com.alritor.numbers;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.RangeButtonsAdapter;
import app.ads.TaskDispatcher;


public class FastTestsRangeButtonsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public int nightModeDefault;
    public SharedPreferences prefs;
    /**
     * Read from the pokupka key and 0 when nothing is stored; it is passed unchanged to the
     * adapter.
     */
    public int purchasedFlag = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(8192, 8192);
        setContentView(R.layout.activity_fasttests_range_buttons);
        View rootView = findViewById(R.id.root);
        // A TaskDispatcher with argument 0 serves as the window-insets listener for the root view.
        TaskDispatcher insetsListener = new TaskDispatcher(0);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        prefs = getSharedPreferences(getResources().getString(R.string.LOCSTR2), Context.MODE_PRIVATE);
        purchasedFlag = prefs.getInt("pokupka", 0);
        int uiModeState = getResources().getConfiguration().uiMode;
        // Within the uiMode bits under mask 48, 0 and 32 give default 2 and 16 gives 1; any other
        // value leaves the field at its previous value.
        if ((uiModeState & 48) == 0) {
            nightModeDefault = 2;
        } else switch (uiModeState & 48) {
            case 16:
                nightModeDefault = 1; break;
            case 32:
                nightModeDefault = 2; break;
        }
        // A stored LOCSTR5 value of 2 selects night mode 2, and any other value selects 1.
        if (prefs.getInt(getResources().getString(R.string.LOCSTR5), nightModeDefault) == 2) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.reciepe2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The arrays are passed in a fixed order of English ids, localization, reversed ids and
        // names; reordering them changes which array the adapter receives in each position.
        recyclerView.setAdapter(new RangeButtonsAdapter(this,
                getResources().getStringArray(R.array.range_buttons_english_id),
                getResources().getStringArray(R.array.range_buttons_localization),
                getResources().getStringArray(R.array.range_buttons_reversed_id),
                getResources().getStringArray(R.array.range_buttons_names),
                purchasedFlag));
    }
}
