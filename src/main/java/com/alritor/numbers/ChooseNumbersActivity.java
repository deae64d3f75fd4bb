/*
 * Shows the range picker for learning numbers. onCreate applies the stored night mode, chooses
 * light or dark images and title colour, labels the screen from a localized strings database, and
 * reads the preference names and range values from string resources. Each of the three click
 * handlers writes the same start value and a different end value into shared preferences, then
 * opens LearningNumbersButtonsActivity. The handlers depend on the fields that onCreate assigns at
 * its end.
 */
package com.alritor.numbers;

import com.alritor.numbers.R;

import app.ads.TaskDispatcher;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.LocalizedStringsDatabase;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;

public class ChooseNumbersActivity extends AppCompatActivity {
    public static final int NOT_SET = 0;
    public String stringsDbName;
    public String stringsTableName;
    public String prefsName;
    /**
     * Range bounds and their preference keys come from string resources at the end of onCreate and
     * stay null until then.
     */
    public String rangeFrom;
    public String rangeTo10;
    public String rangeTo100;
    public String rangeTo1000;
    public String rangeFromKey;
    public String rangeToKey;
    /**
     * The night mode used when none is stored, either 1 or 2 depending on the system uiMode.
     */
    public int nightModeDefault;

    /**
     * Stores rangeFrom to rangeTo10 under prefsName with mode 0. apply writes asynchronously, but
     * later reads of the same preferences in this process already see the new values, so the
     * started activity can use them.
     */
    public void onClick1_10(View view) {
        final SharedPreferences.Editor editor = getSharedPreferences(prefsName, NOT_SET).edit();
        editor.putString(rangeFromKey, rangeFrom);
        editor.putString(rangeToKey, rangeTo10);
        editor.apply();
        startActivity(new Intent(this, LearningNumbersButtonsActivity.class));
    }

    /**
     * Same as onClick1_10, but with rangeTo100 as the end value.
     */
    public void onClick100(View view) {
        final SharedPreferences.Editor editor = getSharedPreferences(prefsName, NOT_SET).edit();
        editor.putString(rangeFromKey, rangeFrom);
        editor.putString(rangeToKey, rangeTo100);
        editor.apply();
        startActivity(new Intent(this, LearningNumbersButtonsActivity.class));
    }

    /**
     * Same as onClick1_10, but with rangeTo1000 as the end value.
     */
    public void onClick1000(View view) {
        final SharedPreferences.Editor editor = getSharedPreferences(prefsName, NOT_SET).edit();
        editor.putString(rangeFromKey, rangeFrom);
        editor.putString(rangeToKey, rangeTo1000);
        editor.apply();
        startActivity(new Intent(this, LearningNumbersButtonsActivity.class));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(8192, 8192);
        setContentView(R.layout.activity_choose_numbers);

        final View activityView = findViewById(R.id.root);
        final TaskDispatcher insetsListener = new TaskDispatcher(28);
        ViewCompat.setOnApplyWindowInsetsListener(activityView, insetsListener);
        // The settings preferences named by LOCSTR2 hold the stored night mode under the LOCSTR5
        // key.
        final SharedPreferences sharedPref = getSharedPreferences((getResources().getString(R.string.LOCSTR2)), 0);
        final int uiMode = getResources().getConfiguration().uiMode;
        // The uiMode bits under mask 48 drive the default: 0 maps to 2, 16 maps to 1 and 32 maps
        // to 2. Any other value leaves nightModeDefault unchanged, which is 0 on a new activity.
        if ((uiMode & 48) == 0) {
            nightModeDefault = 2;
        } else {
            switch (uiMode & 48) {
                case 16:
                    nightModeDefault = 1;
                    break;
                case 32:
                    nightModeDefault = 2;

                    break;
            }
        }
        // A stored value takes precedence over the system default. Only 2 selects night mode 2;
        // every other value, including 0, selects 1.
        final int nightMode = sharedPref.getInt((getResources().getString(R.string.LOCSTR5)), nightModeDefault);
        if (nightMode == 2) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        final TextView firstLabel = (TextView) findViewById(R.id.textView4);
        final TextView secondLabel = (TextView) findViewById(R.id.textView3);
        final TextView thirdLabel = (TextView) findViewById(R.id.textView3_2);
        final TextView titleLabel = (TextView) findViewById(R.id.textView4_2);
        final ImageView tensImage = (ImageView) findViewById(R.id.imageView);
        final ImageView hundredsImage = (ImageView) findViewById(R.id.imageView2);
        final ImageView thousandsImage = (ImageView) findViewById(R.id.imageView3);
        // Reads the same LOCSTR5 key with the same default, so the images and title colour match
        // the night mode applied above.
        final int storedNightMode = sharedPref.getInt((getResources().getString(R.string.LOCSTR5)), nightModeDefault);
        if (storedNightMode == 2) {
            titleLabel.setTextColor(ContextCompat.getColor(this, R.color.rangetd));
            tensImage.setImageResource(R.drawable.tenbd);
            hundredsImage.setImageResource(R.drawable.hundredbd);
            thousandsImage.setImageResource(R.drawable.thoudb);
        } else {
            titleLabel.setTextColor(ContextCompat.getColor(this, R.color.rangetl));
            tensImage.setImageResource(R.drawable.tendl);
            hundredsImage.setImageResource(R.drawable.hundreddl);
            thousandsImage.setImageResource(R.drawable.thoudl);
        }
        final LocalizedStringsDatabase myStringsDbOpenHelper4ChooseNumbers = new LocalizedStringsDatabase(this, stringsDbName, stringsTableName);
        // The list must hold at least four strings, the title followed by the three range labels;
        // fewer entries throw IndexOutOfBoundsException.
        final ArrayList levelStrings = myStringsDbOpenHelper4ChooseNumbers.getLevelStrings(false);
        titleLabel.setText((CharSequence) levelStrings.get(0));
        firstLabel.setText((CharSequence) levelStrings.get(1));
        secondLabel.setText((CharSequence) levelStrings.get(2));
        thirdLabel.setText((CharSequence) levelStrings.get(3));
        // The click handlers write these resource values, so they must be assigned before any
        // handler runs.
        rangeFrom = (getResources().getString(R.string.LOCSTR12));
        rangeTo10 = (getResources().getString(R.string.LOCSTR13));
        rangeTo100 = (getResources().getString(R.string.LOCSTR14));
        rangeTo1000 = (getResources().getString(R.string.LOCSTR15));
        rangeFromKey = (getResources().getString(R.string.LOCSTR8));
        rangeToKey = (getResources().getString(R.string.LOCSTR9));
        prefsName = (getResources().getString(R.string.LOCSTR4));
        stringsDbName = (getResources().getString(R.string.asset_database));
        stringsTableName = (getResources().getString(R.string.database_language));
    }
}
