/*
 * Runs a quick multiple-choice quiz on numbers. Each round shows a number drawn at random from a
 * stored range, plus four word answers: one correct and three taken from other numbers in the same
 * range. onCreate sets up the optional banner ad, night mode, the voice toggle and the answer
 * buttons, then loads the first question and clears the answer-history table; each
 * AnswerClickListener receives its button index, 0 to 3. TableDbHelper keeps every number already
 * asked in its columns list, so nextQuestion does not repeat a number while that helper lives.
 * finishTest stores the score and opens StatisticsActivity, possibly behind a
 * full-screen ad.
 */
package com.alritor.numbers;

import app.ads.TaskDispatcher;

import androidx.core.content.ContextCompat;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AnswerClickListener;
import app.ads.AnswerHistoryDbHelper;
import app.ads.ResultDatabase;
import app.ads.TableDbHelper;
import app.ads.VoiceToggleListener;

import actions.ScreenClickListener;

import speech.SpeechPlayer;

import fullscreen.FullScreenAd;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.Collections;

public class FastTestsActivity extends AppCompatActivity {
    public static final int ZERO_FLAG = 0;
    public TextView questionText;
    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;
    public String questionsDbName;
    public String questionsTableName;
    public String historyDbName;
    public String historyTableName;
    public String statsPrefsName;
    public String wrongAnswersKey;
    public String correctAnswersKey;
    /**
     * A flat list of pairs filled by nextQuestion: even indexes hold answer texts and odd
     * indexes hold numbers, with indexes 0 and 1 forming the correct pair.
     */
    public ArrayList questionItems;
    /**
     * The four texts at indexes 0, 2, 4 and 6 of questionItems, shuffled into button order.
     */
    public ArrayList answerOptions;
    public TableDbHelper tableDbHelper;
    public AnswerHistoryDbHelper answerHistoryDbHelper;
    public int nightMode;
    public int nightModeDefault;
    public int voiceEnabled;
    public SpeechPlayer speechPlayer;
    /**
     * 1 when the number1Row preference is "10", which is also its default, otherwise 0; ads are
     * considered only when it is 1.
     */
    public int firstRowTens;
    public GlobalAdmob globalAdmob;
    /**
     * Both counters start at zero for each activity instance and are persisted by
     * finishTest.
     */
    public int rightAnswers = 0;
    public int wrongAnswers = 0;
    public int purchased = 0;

    /**
     * Back does not call super; instead it starts MainActivity with flags 67108864.
     */
    @Override
    public final void onBackPressed() {
        final Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        intent.setFlags(67108864);
        this.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getWindow().setFlags(8192, 8192);
        this.setContentView(R.layout.activity_fasttests);
        final View activityView = this.findViewById(R.id.root);
        final TaskDispatcher insetsListener = new TaskDispatcher(29);
        ViewCompat.setOnApplyWindowInsetsListener(activityView, insetsListener);
        this.globalAdmob = (GlobalAdmob) this.getApplicationContext();
        final SharedPreferences sharedPref = this.getSharedPreferences(this.getResources().getString(R.string.LOCSTR2), Context.MODE_PRIVATE);
        // The pokupka value holds the purchase state, and 0 lets ads be shown.
        this.purchased = sharedPref.getInt("pokupka", 0);
        final int firstRowFlag = this.getSharedPreferences("first_row", Context.MODE_PRIVATE).getString("number1Row", "10").equals("10") ? 1 : 0;
        this.firstRowTens = firstRowFlag;
        // With the fullscreen-banner switch at 1, a banner is added only for non-purchasers.
        // Otherwise a banner is added when the plain banner switch is 0, without checking the
        // purchase state.
        if (this.firstRowTens == 1) {
            final boolean globalConfigBannerFullscreen = this.getResources().getInteger(R.integer.GlobalConfig_enable_banner_ad_in_fullscreen) == 1;
            if (globalConfigBannerFullscreen) {
                if (!(0 == this.purchased)) {
                } else {
                    final LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.banner_ad_container);
                    this.globalAdmob.addBannerAd(linearLayout);
                }
            } else {
                final boolean globalConfigBanner = this.getResources().getInteger(R.integer.GlobalConfig_enable_banner_ad) == 0;
                if (!globalConfigBanner) {
                } else {
                    final LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.banner_ad_container);
                    this.globalAdmob.addBannerAd(linearLayout);
                }
            }
        }
        final int uiMode = this.getResources().getConfiguration().uiMode;
        // Same uiMode mapping as the other screens: 0 or 32 give default 2, and 16 gives 1.
        if ((uiMode & 48) == 0) {
            this.nightModeDefault = 2;
        } else {
            switch (uiMode & 48) {
                case 16:
                    this.nightModeDefault = 1;
                    break;
                case 32:
                    this.nightModeDefault = 2;

                    break;
            }
        }
        // A value stored under LOCSTR5 overrides the default, with 2 selecting night mode 2 and
        // anything else selecting 1. nightMode also chooses the dark drawables below.
        this.nightMode = sharedPref.getInt(this.getResources().getString(R.string.LOCSTR5), this.nightModeDefault);
        if (this.nightMode == 2) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        final SharedPreferences voicePreferences = this.getSharedPreferences("voiceprefs", Context.MODE_PRIVATE);
        // When voiceprefs has no entry, voice starts from the GlobalConfig_no_voice_on_start
        // integer.
        final int voiceEnabled = voicePreferences.getInt("voice", this.getResources().getInteger(R.integer.GlobalConfig_no_voice_on_start));
        this.voiceEnabled = voiceEnabled;
        final ImageButton imageButton = (ImageButton) this.findViewById(R.id.voicebt);
        // Four icons cover voice on or off in dark or light mode; with voice on, the "remove"
        // variant is shown.
        if (voiceEnabled == 1) {
            if (this.nightMode == 2) {
                imageButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.voiceiconremovebdfa));
            } else {
                imageButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.voiceiconremove));
            }
        } else if (this.nightMode == 2) {
            imageButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.voiceiconbdfa));
        } else {
            imageButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.voiceicon));

        }
        // nextQuestion speaks only when the voiceEnabled field is 1, so a toggle must update
        // that field to affect later questions.
        imageButton.setOnClickListener(new VoiceToggleListener(this, imageButton, voicePreferences, 0));
        this.speechPlayer = new SpeechPlayer(this, this.getResources().getString(R.string.STR_NAME_FASTT_TEST));
        final TextView textView = (TextView) this.findViewById(R.id.btnq);
        this.questionText = textView;
        textView.setOnClickListener(new ScreenClickListener(this, 3));
        if (this.nightMode == 2) {
            this.questionText.setBackground(ContextCompat.getDrawable(this, R.drawable.btnsquarebdfa));
        } else {
            this.questionText.setBackground(ContextCompat.getDrawable(this, R.drawable.btnsquare));
        }
        this.answerButton1 = (Button) this.findViewById(R.id.btn_1);
        this.answerButton2 = (Button) this.findViewById(R.id.btn_2);
        this.answerButton3 = (Button) this.findViewById(R.id.btn_3);
        this.answerButton4 = (Button) this.findViewById(R.id.btn_4);
        this.questionsDbName = (this.getResources().getString(R.string.LOCSTR35));
        this.questionsTableName = (this.getResources().getString(R.string.LOCSTR36));
        this.historyDbName = (this.getResources().getString(R.string.LOCSTR37));
        this.historyTableName = (this.getResources().getString(R.string.LOCSTR38));
        this.statsPrefsName = (this.getResources().getString(R.string.LOCSTR33));
        this.wrongAnswersKey = (this.getResources().getString(R.string.LOCSTR10));
        this.correctAnswersKey = (this.getResources().getString(R.string.LOCSTR11));
        this.getResources().getString(R.string.LOCSTR2);
        // Both helpers must exist before nextQuestion runs, because it uses tableDbHelper
        // directly.
        this.tableDbHelper = new TableDbHelper(this, this.questionsDbName, this.questionsTableName);
        this.answerHistoryDbHelper = new AnswerHistoryDbHelper(this, this.historyDbName, this.historyTableName);
        this.nextQuestion();
        // The history table is reset once per onCreate, after the first question is drawn and
        // before any answer listener is attached.
        this.answerHistoryDbHelper.resetTable();
        this.answerButton1.setOnClickListener(new AnswerClickListener(this, 0));
        this.answerButton2.setOnClickListener(new AnswerClickListener(this, 1));
        this.answerButton3.setOnClickListener(new AnswerClickListener(this, 2));
        this.answerButton4.setOnClickListener(new AnswerClickListener(this, 3));
    }

    /**
     * Saves the wrong and correct counts under their keys in the stats preferences and records
     * them through ResultDatabase with the fixed arguments "2", 0, "0" and 0. It then builds the
     * intent for StatisticsActivity.
     */
    public final void finishTest() {
        final SharedPreferences prefs = this.getSharedPreferences(this.statsPrefsName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(this.wrongAnswersKey, this.wrongAnswers);
        edit.putInt(this.correctAnswersKey, this.rightAnswers);
        edit.apply();
        new ResultDatabase(this, this.getResources().getString(R.string.LOCSTR19), this.getResources().getString(R.string.LOCSTR25)).insertOrUpdateResult("2", 0, "0", this.rightAnswers, this.wrongAnswers, 0);
        final Intent intent = new Intent(this, StatisticsActivity.class);
        // The ad decision mirrors the banner logic in onCreate. With the fullscreen switch at 1,
        // only a non-purchaser sees the ad; otherwise the plain banner switch at 0 shows it
        // regardless of purchase. In every other case, or when no ad is loaded, StatisticsActivity
        // starts at once.
        if (this.firstRowTens == 1) {
            final boolean globalConfigBannerFullscreen = this.getResources().getInteger(R.integer.GlobalConfig_enable_banner_ad_in_fullscreen) == 1;
            if (globalConfigBannerFullscreen) {
                if (0 == this.purchased) {
                    final FullScreenAd fullScreenAd = this.globalAdmob.interstitialAd;
                    if (fullScreenAd != null) {
                        // When the ad is shown, the intent and this activity are stored on
                        // GlobalAdmob, and startActivity is not called here.
                        this.globalAdmob.intent = intent;
                        this.globalAdmob.context = this;
                        fullScreenAd.show(this);
                    } else {
                        this.startActivity(intent);
                    }
                } else {
                    this.startActivity(intent);
                }
            } else if (this.getResources().getInteger(R.integer.GlobalConfig_enable_banner_ad) == 0) {
                final FullScreenAd fullScreenAd = this.globalAdmob.interstitialAd;
                if (fullScreenAd != null) {
                    this.globalAdmob.intent = intent;
                    this.globalAdmob.context = this;
                    fullScreenAd.show(this);
                } else {
                    this.startActivity(intent);
                }
            } else {
                this.startActivity(intent);
            }
        } else {
            this.startActivity(intent);
        }
    }

    /**
     * Opens the question database, runs two queries built from the stored range, closes the
     * database, then fills the question and the buttons. It needs at least one unasked number and
     * three other numbers in the range; otherwise get(1) or get(6) throws
     * IndexOutOfBoundsException.
     */
    public final void nextQuestion() {
        final TableDbHelper tableDbHelper = this.tableDbHelper;
        tableDbHelper.getClass();
        final ArrayList items = new ArrayList();
        final Context context = tableDbHelper.context;
        tableDbHelper.db = SQLiteDatabase.openDatabase(context.getDatabasePath(tableDbHelper.databaseName).getPath(), null, 1);
        // The range bounds come from the preferences named rangePrefsName, under the keys
        // firstRangeKey and secondRangeKey. They are pasted into the SQL unquoted, so both must
        // be set: an empty bound leaves a comparison without an operand, and the query fails.
        tableDbHelper.prefs = context.getSharedPreferences(tableDbHelper.rangePrefsName, Context.MODE_PRIVATE);
        final String range1 = tableDbHelper.prefs.getString(tableDbHelper.firstRangeKey, "");
        final String range2 = tableDbHelper.prefs.getString(tableDbHelper.secondRangeKey, "");
        // Pick one random number in the range that was not asked yet
        tableDbHelper.lastQuery = "SELECT [" + tableDbHelper.wordColumn + "], [" + tableDbHelper.numberColumn + "] from [" + tableDbHelper.tableName + "] WHERE [" + tableDbHelper.numberColumn + "] >=" + range1 + " AND [" + tableDbHelper.numberColumn + "] <= " + range2;
        // Each number already asked adds an exclusion. For example, range 1 to 10 with 3 and 7
        // already asked gives WHERE [number] >=1 AND [number] <= 10 AND [number] != 3 AND
        // [number] != 7 ORDER BY RANDOM() LIMIT 1.
        for (int i2 = 0; i2 < tableDbHelper.columns.size(); i2++) {
            final String item = (String) tableDbHelper.columns.get(i2);
            tableDbHelper.lastQuery = tableDbHelper.lastQuery + " AND [" + tableDbHelper.numberColumn + "] != " + item;
        }
        tableDbHelper.lastQuery += " ORDER BY RANDOM() LIMIT 1";
        Cursor cursor = tableDbHelper.db.rawQuery(tableDbHelper.lastQuery, null);
        // At most one row comes back, and its text and number go to indexes 0 and 1.
        while (cursor.moveToNext()) {
            final String text = cursor.getString(cursor.getColumnIndexOrThrow(tableDbHelper.wordColumn));
            final String num = cursor.getString(cursor.getColumnIndexOrThrow(tableDbHelper.numberColumn));
            items.add(text);
            items.add(num);
        }
        cursor.close();
        // The drawn number is remembered so that later calls exclude it; this method only ever
        // adds to the list.
        tableDbHelper.columns.add((String) items.get(1));
        // Three other numbers from the same range serve as wrong answers
        tableDbHelper.lastQuery = "SELECT [" + tableDbHelper.wordColumn + "], [" + tableDbHelper.numberColumn + "] from [" + tableDbHelper.tableName + "] WHERE [" + tableDbHelper.numberColumn + "] >=" + range1 + " AND [" + tableDbHelper.numberColumn + "] <= " + range2 + " AND [" + tableDbHelper.numberColumn + "] != " + ((String) items.get(1));
        tableDbHelper.lastQuery += " ORDER BY RANDOM() LIMIT 3";
        // This query excludes only the current number, so wrong answers may include numbers asked
        // earlier; up to three rows fill indexes 2 to 7.
        cursor = tableDbHelper.db.rawQuery(tableDbHelper.lastQuery, null);
        while (cursor.moveToNext()) {
            final String text = cursor.getString(cursor.getColumnIndexOrThrow(tableDbHelper.wordColumn));
            final String num = cursor.getString(cursor.getColumnIndexOrThrow(tableDbHelper.numberColumn));
            items.add(text);
            items.add(num);
        }
        cursor.close();
        // The database is reopened on every call and closed here, before the views are updated.
        tableDbHelper.db.close();
        this.questionItems = items;

        this.answerOptions = new ArrayList();
        this.answerOptions.add((String) this.questionItems.get(0));
        this.answerOptions.add((String) this.questionItems.get(2));
        this.answerOptions.add((String) this.questionItems.get(4));
        this.answerOptions.add((String) this.questionItems.get(6));
        // Shuffling moves the correct text, questionItems index 0, to a random button.
        Collections.shuffle(this.answerOptions);

        // The question area shows the number, while the buttons show the texts.
        this.questionText.setText((CharSequence) this.questionItems.get(1));
        this.answerButton1.setText((CharSequence) this.answerOptions.get(0));
        this.answerButton2.setText((CharSequence) this.answerOptions.get(1));
        this.answerButton3.setText((CharSequence) this.answerOptions.get(2));
        this.answerButton4.setText((CharSequence) this.answerOptions.get(3));
        // Only the correct answer's text is spoken, and only when voiceEnabled is 1 at the moment
        // the question is drawn.
        if (this.voiceEnabled == 1) {
            this.speechPlayer.speak((String) this.questionItems.get(0));
        }
    }
}
