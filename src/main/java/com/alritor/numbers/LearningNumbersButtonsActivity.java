/*
 * Lets the user choose the learning mode and the test length before a test. onCreate reads the
 * stored mode and a launch counter from preferences and labels its views from the localized test
 * strings. It fixes the next screen as MathTestActivity when the counter is 11 and
 * LearningNumbersActivity otherwise. ToggleSwitchListener and StartTestClickListener receive this
 * activity, so they can use its preferences, keys, nextIntent and switches.
 */
package com.alritor.numbers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.ads.LocalizedStringsDatabase;
import app.ads.StartTestClickListener;
import app.ads.ToggleSwitchListener;

/**
 * Chooses how a test runs: the two switches pick the learning mode (0 number to word, 1 word to
 * number) and the three buttons the test length (10, 20 or 30 questions). launchCounter 11 means
 * the math test, otherwise the numbers quiz.
 */
public class LearningNumbersButtonsActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public String prefsName;
    public String testKey;
    public String modeKey;
    /**
     * Built once in onCreate, so the screen that opens next is fixed for this visit.
     */
    public Intent nextIntent;
    public int launchCounter;
    public int adCycle;
    public int themeMode;
    public GlobalAdmob admob;
    public SwitchCompat firstModeSwitch;
    public SwitchCompat secondModeSwitch;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_learning_buttons);
        admob = (GlobalAdmob) getApplicationContext();
        prefsName = getResources().getString(R.string.prefs_name);
        preferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        testKey = getResources().getString(R.string.test_key);
        modeKey = getResources().getString(R.string.mode_key);
        launchCounter = preferences.getInt(getResources().getString(R.string.stat_key_name), 0);
        adCycle = preferences.getInt("pokupka", 0);
        themeMode = preferences.getInt(getResources().getString(R.string.prefs_mode_name), 2);
        nextIntent = new Intent(this, launchCounter == 11 ? MathTestActivity.class : LearningNumbersActivity.class);

        // Six labels are read by index: 0 is the title, 1 and 2 the switches, 3 to 5 the three
        // length buttons.
        ArrayList labels = new LocalizedStringsDatabase(this, getResources().getString(R.string.asset_database), getResources().getString(R.string.database_language)).getTestStrings(false);
        ((TextView) findViewById(R.id.choice_title)).setText((CharSequence) labels.get(0));
        firstModeSwitch = findViewById(R.id.first_mode);
        secondModeSwitch = findViewById(R.id.second_mode);
        firstModeSwitch.setText((CharSequence) labels.get(1));
        secondModeSwitch.setText((CharSequence) labels.get(2));
        int mode = preferences.getInt(modeKey, 0);
        // One switch starts checked when the stored mode is 0 or 1; any other value leaves both
        // off.
        firstModeSwitch.setChecked(mode == 0);
        secondModeSwitch.setChecked(mode == 1);
        // Runs before the listeners are attached, so the initial setChecked calls fire no listener
        // and the colours still match the switches' states.
        refreshSwitches();
        firstModeSwitch.setOnCheckedChangeListener(new ToggleSwitchListener(this, 0));
        secondModeSwitch.setOnCheckedChangeListener(new ToggleSwitchListener(this, 1));

        int[] buttons = {R.id.choice_1, R.id.choice_2, R.id.choice_3};
        for (int i = 0; i < buttons.length; i++) {
            Button button = findViewById(buttons[i]);
            button.setText((CharSequence) labels.get(3 + i));
            // The index 0 to 2 tells the listener which length was chosen.
            button.setOnClickListener(new StartTestClickListener(this, i));
        }
    }

    /**
     * Colours each switch's thumb and track for its state: the "on" colour of the theme when
     * checked, its plain colour otherwise.
     */
    public final void refreshSwitches() {
        int on = ContextCompat.getColor(this, themeMode == 1 ? R.color.switch_light_on : R.color.switch_dark_on);
        int off = ContextCompat.getColor(this, themeMode == 1 ? R.color.switch_light : R.color.switch_dark);
        for (SwitchCompat modeSwitch : new SwitchCompat[]{firstModeSwitch, secondModeSwitch}) {
            int color = modeSwitch.isChecked() ? on : off;
            // MULTIPLY tints the drawable's own colours rather than replacing them.
            modeSwitch.getThumbDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            modeSwitch.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }
}
