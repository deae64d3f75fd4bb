/*
 * Runs one math test. onCreate reads the operation, level and test length from preferences, hides
 * the clock and voice button of the shared quiz layout, and clears the answer history.
 * nextQuestion stores the question and the right answer in fields. onClick compares the tapped
 * button's text with that answer and saves it to the history. The test ends when the correct and
 * wrong counts together reach the length. The operation must be 1 to 4 and the level 1 to 3, since
 * both index arrays directly.
 */
package com.alritor.numbers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.ads.AnswerHistoryDbHelper;
import app.ads.ResultDatabase;

/**
 * The math test: questions of the chosen operation (1 +, 2 -, 3 x, 4 :) and level (1 to 3) with
 * four answers. After its 10, 20 or 30 answers the result is saved as test "3" with the operation
 * and level, and StatisticsActivity opens.
 */
public class MathTestActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Indexed by operation - 1.
     */
    public static final String[] SIGNS = {"+", "-", "\u00d7", ":"};
    /**
     * Operand bounds per level for + and -, indexed by level - 1.
     */
    public static final int[] SUM_BOUNDS = {10, 100, 1000};
    /**
     * Factor bounds per level for × and :, indexed by level - 1.
     */
    public static final int[] PRODUCT_BOUNDS = {5, 10, 30};
    public final Random random = new Random();
    public Button[] answerButtons;
    public TextView questionView;
    public AnswerHistoryDbHelper answerHistory;
    public int operation;
    public int level;
    public int limit;
    public int correctCount = 0;
    public int wrongCount = 0;
    public String question;
    public String rightAnswer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz);
        findViewById(R.id.timer).setVisibility(View.GONE);
        findViewById(R.id.voicebt).setVisibility(View.GONE);
        SharedPreferences preferences = getSharedPreferences(getResources().getString(R.string.prefs_name), MODE_PRIVATE);
        operation = preferences.getInt(getResources().getString(R.string.operation_key), 1);
        level = preferences.getInt(getResources().getString(R.string.level_key), 1);
        // The stored length string must parse as an integer; it is the number of answers before
        // the test ends.
        limit = Integer.parseInt(preferences.getString(getResources().getString(R.string.test_key), getResources().getString(R.string.test_ten)));
        answerHistory = new AnswerHistoryDbHelper(this, getResources().getString(R.string.history_database), getResources().getString(R.string.history_table));
        answerHistory.resetTable();
        questionView = findViewById(R.id.question);
        answerButtons = new Button[]{findViewById(R.id.answer_1), findViewById(R.id.answer_2), findViewById(R.id.answer_3), findViewById(R.id.answer_4)};
        for (Button button : answerButtons) {
            button.setOnClickListener(this);
        }
        nextQuestion();
    }

    /**
     * Draws operands within the level's bounds, so that a difference is never negative and a
     * quotient always whole, and three other answers near the right one.
     */
    public final void nextQuestion() {
        int a;
        int b;
        int result;
        if (operation <= 2) {
            int bound = SUM_BOUNDS[level - 1];
            a = random.nextInt(bound) + 1;
            // For subtraction b is drawn from 1 to a, so with a = 7 the answer lies between 0 and
            // 6.
            b = random.nextInt(operation == 1 ? bound : a) + 1;
            result = operation == 1 ? a + b : a - b;
        } else {
            int bound = PRODUCT_BOUNDS[level - 1];
            int x = random.nextInt(bound) + 1;
            b = random.nextInt(bound) + 1;
            // Division is built backwards from the quotient: x = 3 and b = 4 give "12 : 4" with
            // answer 3.
            a = operation == 3 ? x : x * b;
            result = operation == 3 ? x * b : x;
        }
        question = a + " " + SIGNS[operation - 1] + " " + b;
        rightAnswer = String.valueOf(result);
        ArrayList<String> options = new ArrayList<>();
        options.add(rightAnswer);
        while (options.size() < 4) {
            // Wrong answers lie within 5 of the right one, clamped at 0, and duplicates are drawn
            // again. Even for an answer of 0, the values 1 to 5 remain, so four distinct options
            // exist.
            String other = String.valueOf(Math.max(0, result + random.nextInt(11) - 5));
            if (!options.contains(other)) {
                options.add(other);
            }
        }
        Collections.shuffle(options, random);
        questionView.setText(question);
        for (int i = 0; i < answerButtons.length; i++) {
            answerButtons[i].setText(options.get(i));
        }
    }

    @Override
    public final void onClick(View view) {
        // The tap is judged by the button's text, compared as a string with rightAnswer.
        String answer = ((Button) view).getText().toString();
        answerHistory.saveAnswer(answer, question, rightAnswer);
        if (answer.equals(rightAnswer)) {
            correctCount++;
        } else {
            wrongCount++;
        }
        if (correctCount + wrongCount < limit) {
            nextQuestion();
            return;
        }
        // Disabling the buttons stops further taps from counting past the limit while the next
        // screen opens.
        for (Button button : answerButtons) {
            button.setEnabled(false);
        }
        SharedPreferences.Editor editor = getSharedPreferences(getResources().getString(R.string.rezzero), MODE_PRIVATE).edit();
        editor.putInt(getResources().getString(R.string.okerkey), correctCount);
        editor.putInt(getResources().getString(R.string.wrongerkey), wrongCount);
        editor.apply();
        // Saved as test "3" with the operation and level; the time is saved as 0, since this test
        // has no clock.
        new ResultDatabase(this, getResources().getString(R.string.main_data), getResources().getString(R.string.main_data_table))
                .insertOrUpdateResult("3", operation, String.valueOf(level), correctCount, wrongCount, 0);
        startActivity(new Intent(this, StatisticsActivity.class));
    }
}
