/*
 * Sets up a full-screen promotional screen. It resolves a LocaleApp, either from the application
 * context or by building one from the device locale, then loads localized strings and fills the
 * title and button from a localization database. Finally it starts a StartupRunnable on a
 * background thread. When the application is not a LocaleApp, usingFileFlag becomes 1, colour
 * extras from the intent restyle the views, and the activity itself becomes the context for the
 * database helper. The helper's database must be opened before getLocalizedText is called, and the
 * helper is closed right after both lookups.
 */
package com.alritor.module_advertising_a;

import actions.StartupRunnable;
import actions.ScreenClickListener;

import app.ads.TaskDispatcher;

import androidx.core.view.ViewCompat;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import locale.LocaleApp;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ads.ui.AdAdapter;
import app.ads.ui.LocalizationDbHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class Code_module_advertising_a extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public final ArrayList<String> firstList = new ArrayList<>();
    public final ArrayList<String> secondList = new ArrayList<>();
    public final ArrayList<String> thirdList = new ArrayList<>();
    public final ArrayList<String> fourthList = new ArrayList<>();
    public final ArrayList<Integer> fifthList = new ArrayList<>();
    public final ArrayList<ArrayList<String>> sixthList = new ArrayList<>();
    public LocaleApp app;
    public MaterialButton mb;
    public RecyclerView rv;
    /**
     * 0 when the application context is a LocaleApp and 1 when the fallback holder was built; it
     * later decides which context the LocalizationDbHelper receives.
     */
    public int usingFileFlag;
    public AdAdapter adAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        LocalizationDbHelper localizationDbHelper;
        super.onCreate(bundle);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.code_module_advertising_a);

        final View mainInclude = findViewById(R.id.main_include);
        final TaskDispatcher insetsListener = new TaskDispatcher(21);
        ViewCompat.setOnApplyWindowInsetsListener(mainInclude, insetsListener);
        final MaterialTextView titleText = (MaterialTextView) findViewById(R.id.textView2);
        final MaterialButton postescButton = (MaterialButton) findViewById(R.id.postesc);
        mb = postescButton;
        // A failed cast, caught as any Exception, sends control to the fallback branch, so app is
        // assigned on both paths.
        try {
            app = (LocaleApp) getApplicationContext();
            usingFileFlag = 0;
        } catch (Exception unused) {
            // Not hosted by LocaleApp: build a standalone locale holder and use the colours passed in the intent
            final LocaleApp languageCheckApp = new LocaleApp();
            // Takes the first two letters of the default language; a language code shorter than
            // two characters throws here, and that exception is not caught.
            languageCheckApp.languageCode = Locale.getDefault().getLanguage().substring(0, 2);
            languageCheckApp.localeTag = Locale.getDefault().toString();
            if (languageCheckApp.languageCode.equals("zh") || languageCheckApp.languageCode.equals("yu")) {
                String script = Locale.getDefault().getScript();
                // Appends the locale's script in lower case, for example "zh_CN_#Hans" yields
                // "zhhans"; without a script, Taiwan, Hong Kong and Macau take the traditional one.
                if (script.isEmpty() && Locale.getDefault().getCountry().matches("TW|HK|MO")) {
                    script = "Hant";
                }
                languageCheckApp.languageCode += script.toLowerCase();
                final String localeName = languageCheckApp.languageCode;
                final boolean isSimplified = localeName.equals("zhhans");
                // Any result other than zhhant or zhhans is forced to zhhans, so a "yu" locale,
                // which can never form either value, always ends up as "zhhans".
                if (!languageCheckApp.languageCode.equals("zhhant") && !isSimplified) {
                    languageCheckApp.languageCode = "zhhans";
                }
                // Keeps at most the first five characters of the tag, so "zh_CN_#Hans" becomes
                // "zh_CN".
                languageCheckApp.localeTag = languageCheckApp.localeTag.substring(0, Math.min(5, languageCheckApp.localeTag.length()));
            }
            app = languageCheckApp;
            usingFileFlag = 1;

            this.rv = (RecyclerView) findViewById(R.id.rv);
            MotionLayout mainIncludeLayout = (MotionLayout) findViewById(R.id.main_include);

            // Missing extras fall back to 0. COLOR_1 colours the backgrounds and COLOR_3 colours
            // the text, and this styling is applied only in the fallback case.
            mainIncludeLayout.setBackgroundColor(getIntent().getIntExtra("COLOR_1", 0));
            mb.setBackgroundColor(getIntent().getIntExtra("COLOR_1", 0));
            mb.setTextColor(getIntent().getIntExtra("COLOR_3", 0));
            mb.setHighlightColor(getIntent().getIntExtra("COLOR_3", 0));
            mb.setLinkTextColor(getIntent().getIntExtra("COLOR_3", 0));
            titleText.setTextColor(getIntent().getIntExtra("COLOR_3", 0));
            rv.setBackgroundColor(getIntent().getIntExtra("COLOR_1", 0));

        }
        try {
            app.getClass();
            // An IOException from either load is rethrown as an Error, so onCreate never continues
            // past a failed load.
            LocaleApp.loadStrings(getResources().getString(R.string.apps_database), this);
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        try {
            app.getClass();
            LocaleApp.loadStrings(getResources().getString(R.string.LOCSTR700000), this);
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        // The hosted LocaleApp serves as the context when one is available; otherwise the activity
        // is passed rather than the hand-built holder.
        if (usingFileFlag == 0) {
            localizationDbHelper = new LocalizationDbHelper(
                    app, app.languageCode,
                    getResources().getString(R.string.LOCSTR700000),
                    getResources().getString(R.string.LOCSTR700001));
        } else {
            localizationDbHelper = new LocalizationDbHelper(
                    this, app.languageCode,
                    getResources().getString(R.string.LOCSTR700000),
                    getResources().getString(R.string.LOCSTR700001));
        }
        // The database is opened at the path the helper's context gives for databaseName, with
        // flags 1, before any getLocalizedText call.
        localizationDbHelper.database = SQLiteDatabase.openDatabase(
                localizationDbHelper.context.getDatabasePath(localizationDbHelper.databaseName).getPath(),
                null,
                1);

        // Text key 700002 fills the title and 700001 fills the button; both reads must happen
        // before the helper is closed below.
        final String firstString = localizationDbHelper.getLocalizedText("700002");
        titleText.setText(firstString);

        final String secondString = localizationDbHelper.getLocalizedText("700001");
        mb.setText(secondString);

        localizationDbHelper.close();

        mb.setOnClickListener(new ScreenClickListener(this, 1));

        rv = (RecyclerView) findViewById(R.id.rv);

        // StartupRunnable runs on a new plain thread, started as the last step of onCreate after
        // every view has its text.
        final Thread thread = new Thread(new StartupRunnable(this, 14));
        thread.start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        app.getClass();
    }
}
