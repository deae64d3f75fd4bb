package com.alritor.numbers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads.LocalizedStringsDatabase;
import app.ads.MultiActionClickListener;
import app.ads.SettingsSwitchListener;

/**
 * The theme switch and the reset of all results. A changed theme is stored where every screen
 * reads it, and 333 tells MainActivity to restart in it.
 */
public class SettingsActivity extends AppCompatActivity {
    /**
     * The theme switch's label, then the reset dialog's title, confirm and cancel texts.
     */
    public ArrayList dialogTexts;
    public String databaseName;
    public String tableName;
    public SwitchCompat themeSwitch;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        databaseName = getResources().getString(R.string.main_data);
        tableName = getResources().getString(R.string.main_data_table);
        dialogTexts = new LocalizedStringsDatabase(this, getResources().getString(R.string.asset_database), getResources().getString(R.string.database_language)).getTypeStrings(true);
        themeSwitch = findViewById(R.id.theme_switch);
        themeSwitch.setText((CharSequence) dialogTexts.get(0));
        themeSwitch.setChecked(getSharedPreferences(getResources().getString(R.string.prefs_name), MODE_PRIVATE).getInt(getResources().getString(R.string.prefs_mode_name), 2) == 2);
        themeSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
        Button reset = findViewById(R.id.reset);
        reset.setText((CharSequence) dialogTexts.get(2));
        reset.setOnClickListener(new MultiActionClickListener(0, 2, this));
    }

    /**
     * Stores the theme of the switch (2 dark, 1 light) and 333 for MainActivity.
     */
    public final void applySettings() {
        getSharedPreferences(getResources().getString(R.string.prefs_name), MODE_PRIVATE).edit()
                .putInt(getResources().getString(R.string.prefs_mode_name), themeSwitch.isChecked() ? 2 : 1).apply();
        String settingsPrefsName = getResources().getString(R.string.settings_prefs_name);
        SharedPreferences settings = getSharedPreferences(settingsPrefsName, MODE_PRIVATE);
        settings.edit().putInt(settingsPrefsName, 333).apply();
    }
}
