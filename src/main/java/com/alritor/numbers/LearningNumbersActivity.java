/*
 * Runs one numbers quiz per visit. onCreate reads the mode, test length and range from
 * preferences, loads the numbers of that range and their words from the secondary database into
 * two parallel lists, clears the answer history, binds an AnswerButtonListener to each of the four
 * buttons and starts a CountdownRunnable on its own thread. nextQuestion fills questionItems and
 * the buttons. The counts rise through onCorrectAnswer and onWrongAnswer, and finishTest stores
 * them. finishTest can be reached from an answer or from the clock, so it is synchronized and
 * guarded by timerState.
 */
package com.alritor.numbers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.ads.AnswerButtonListener;
import app.ads.AnswerHistoryDbHelper;
import app.ads.CountdownRunnable;
import app.ads.ResultDatabase;
import app.ads.VoiceToggleListener;

import speech.SpeechPlayer;

/**
 * The numbers quiz: a number (mode 0) or its word (mode 1) from the chosen range and four answers.
 * The test ends after its 10, 20 or 30 answers, or when the clock, ten seconds a question, runs
 * out; the result is saved as test "1" and StatisticsActivity opens.
 */
public class LearningNumbersActivity extends AppCompatActivity {
    public Button button_answer1;
    public Button button_answer2;
    public Button button_answer3;
    public Button button_answer4;
    public TextView questionView;
    public TextView timerView;
    /**
     * Clock text as minutes:seconds, rebuilt from secondsLeft by updateTimerText.
     */
    public String timerText;
    /**
     * The expected answer at index 0, the question at index 1.
     */
    public List<String> questionItems;
    /**
     * Parallel lists: rangeWords.get(i) is the word of rangeNumbers.get(i), both in the database's
     * row order.
     */
    public final ArrayList<String> rangeNumbers = new ArrayList<>();
    public final ArrayList<String> rangeWords = new ArrayList<>();
    public final Random random = new Random();
    public AnswerHistoryDbHelper answerHistory;
    public SpeechPlayer speechPlayer;
    /**
     * The stored length string; testTen and testTwenty are the resource strings it is compared
     * against.
     */
    public String testLength;
    public String testTen;
    public String testTwenty;
    /**
     * Range level as a string, "1", "2" or "3", saved with the result.
     */
    public String level;
    public int mode;
    public int correctCount = 0;
    public int wrongCount = 0;
    public int secondsLeft;
    /**
     * Saved with the result by finishTest.
     */
    public int secondsElapsed = 0;
    /**
     * 0 while the clock runs, 1 once the test has ended or the screen has gone.
     */
    public int timerState = 0;
    /**
     * Set by VoiceToggleListener.bind; nextQuestion speaks only when this is 1.
     */
    public int voice;
    public int themeMode;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz);
        SharedPreferences preferences = getSharedPreferences(getResources().getString(R.string.prefs_name), MODE_PRIVATE);
        themeMode = preferences.getInt(getResources().getString(R.string.prefs_mode_name), 2);
        mode = preferences.getInt(getResources().getString(R.string.mode_key), 0);
        testTen = getResources().getString(R.string.test_ten);
        testTwenty = getResources().getString(R.string.test_twenty);
        testLength = preferences.getString(getResources().getString(R.string.test_key), testTen);
        // Any stored length that is neither the ten nor the twenty string counts as 30. The clock
        // gets ten seconds per question: 20 questions give 200 seconds, shown as 3:20.
        int limit = testLength.equals(testTen) ? 10 : testLength.equals(testTwenty) ? 20 : 30;
        secondsLeft = limit * 10;

        SharedPreferences range = getSharedPreferences(getResources().getString(R.string.LOCSTR4), MODE_PRIVATE);
        String rangeTo = range.getString(getResources().getString(R.string.LOCSTR9), getResources().getString(R.string.LOCSTR13));
        // The upper end of the range picks the level: the default end LOCSTR13 gives "1", LOCSTR14
        // gives "2", any other end "3".
        level = rangeTo.equals(getResources().getString(R.string.LOCSTR13)) ? "1" : rangeTo.equals(getResources().getString(R.string.LOCSTR14)) ? "2" : "3";
        SQLiteDatabase database = SQLiteDatabase.openDatabase(getDatabasePath(getResources().getString(R.string.secondary_database)).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Table and column names come from resources and are bracketed; the ends of the range are
        // bound as arguments, and the lower end defaults to LOCSTR12.
        Cursor cursor = database.rawQuery("SELECT [" + getResources().getString(R.string.number_column) + "], [" + getResources().getString(R.string.word_column)
                + "] FROM [" + getResources().getString(R.string.numbers_table) + "] WHERE [" + getResources().getString(R.string.number_column) + "] BETWEEN ? AND ?",
                new String[]{range.getString(getResources().getString(R.string.LOCSTR8), getResources().getString(R.string.LOCSTR12)), rangeTo});
        while (cursor.moveToNext()) {
            rangeNumbers.add(cursor.getString(0));
            rangeWords.add(cursor.getString(1));
        }
        cursor.close();
        database.close();

        answerHistory = new AnswerHistoryDbHelper(this, getResources().getString(R.string.history_database), getResources().getString(R.string.history_table));
        // Each new test starts with an empty answer history.
        answerHistory.resetTable();
        speechPlayer = new SpeechPlayer(this, getResources().getString(R.string.STR_NAME_FASTT_TEST));
        voice = VoiceToggleListener.bind(this, (ImageButton) findViewById(R.id.voicebt), themeMode, 1);

        questionView = findViewById(R.id.question);
        timerView = findViewById(R.id.timer);
        button_answer1 = findViewById(R.id.answer_1);
        button_answer2 = findViewById(R.id.answer_2);
        button_answer3 = findViewById(R.id.answer_3);
        button_answer4 = findViewById(R.id.answer_4);
        button_answer1.setOnClickListener(new AnswerButtonListener(this, 0));
        button_answer2.setOnClickListener(new AnswerButtonListener(this, 1));
        button_answer3.setOnClickListener(new AnswerButtonListener(this, 2));
        button_answer4.setOnClickListener(new AnswerButtonListener(this, 3));
        // The first question and the full clock text are set before the countdown thread starts,
        // so the timer shows the whole time at once.
        nextQuestion();
        updateTimerText();
        timerView.setText(timerText);
        new Thread(new CountdownRunnable(this, 0)).start();
    }

    @Override
    public final void onDestroy() {
        // Marks the test as over, so a later finishTest saves nothing and opens no further screen.
        timerState = 1;
        super.onDestroy();
    }

    /**
     * Draws a number of the range and three other ones; the question shows the number or its
     * word by mode, the buttons the answers of the other kind in random order.
     */
    public final void nextQuestion() {
        ArrayList<Integer> picks = new ArrayList<>();
        // Gathers up to four distinct row indices, retrying on a repeat and capped by the list
        // size: a range of three rows gives three picks and leaves the fourth button empty. The
        // first pick is the right answer.
        while (picks.size() < Math.min(4, rangeNumbers.size())) {
            int pick = random.nextInt(rangeNumbers.size());
            if (!picks.contains(pick)) {
                picks.add(pick);
            }
        }
        // Mode 0 asks the number and answers with words; mode 1 the other way round.
        List<String> questions = mode == 0 ? rangeNumbers : rangeWords;
        List<String> answers = mode == 0 ? rangeWords : rangeNumbers;
        questionItems = new ArrayList<>();
        questionItems.add(answers.get(picks.get(0)));
        questionItems.add(questions.get(picks.get(0)));
        ArrayList<String> options = new ArrayList<>();
        for (int pick : picks) {
            options.add(answers.get(pick));
        }
        Collections.shuffle(options, random);
        questionView.setText(questionItems.get(1));
        Button[] buttons = {button_answer1, button_answer2, button_answer3, button_answer4};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(i < options.size() ? options.get(i) : "");
        }
        // The word of the right number is spoken in either mode.
        if (voice == 1) {
            speechPlayer.speak(rangeWords.get(picks.get(0)));
        }
    }

    public final void onCorrectAnswer() {
        correctCount++;
    }

    public final void onWrongAnswer() {
        wrongCount++;
    }

    public final void updateTimerText() {
        // Locale.ROOT keeps ASCII digits on any device locale; 75 seconds gives "1:15".
        timerText = String.format(Locale.ROOT, "%d:%02d", secondsLeft / 60, secondsLeft % 60);
    }

    /**
     * Ends the test once, from the last answer or the clock: stores the counts for
     * StatisticsActivity and the result as test "1" of this range, then opens StatisticsActivity.
     */
    public final synchronized void finishTest() {
        // The check and the set sit in one synchronized method, so a last answer and the clock
        // running out together still end the test only once.
        if (timerState == 1) {
            return;
        }
        timerState = 1;
        SharedPreferences.Editor editor = getSharedPreferences(getResources().getString(R.string.rezzero), MODE_PRIVATE).edit();
        editor.putInt(getResources().getString(R.string.okerkey), correctCount);
        editor.putInt(getResources().getString(R.string.wrongerkey), wrongCount);
        editor.apply();
        // Saved as test "1" with operation 0, along with the level string, both counts and the
        // elapsed seconds.
        new ResultDatabase(this, getResources().getString(R.string.main_data), getResources().getString(R.string.main_data_table))
                .insertOrUpdateResult("1", 0, level, correctCount, wrongCount, secondsElapsed);
        startActivity(new Intent(this, StatisticsActivity.class));
    }
}
