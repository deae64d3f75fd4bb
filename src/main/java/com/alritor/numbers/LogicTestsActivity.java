/*
 * Runs a five-round number-sequence quiz. onCreate builds five arithmetic runs of four numbers and
 * looks up the word for each number in a list read from a table. Depending on the stored level, it
 * shows the first three terms as numbers or as words and expects the fourth term as a word or a
 * number. The three shown-term lists and the answer list act as queues shared with submitAnswer,
 * which takes one non-empty answer per call, logs it, counts it as right or wrong, and drops the
 * head of each queue. When the queues run empty, the totals go to preferences and a results table,
 * and the statistics screen opens, for level 1 possibly behind an interstitial ad.
 */
package com.alritor.numbers;

import listeners.ActionClickListener;

import androidx.core.view.ViewCompat;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.LocalizedStringsDatabase;
import app.ads.TableDbHelper;
import app.ads.ResultDatabase;
import app.ads.TaskDispatcher;
import app.ads.AnswerHistoryDbHelper;
import app.ads.DoneActionListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.Random;

public class LogicTestsActivity extends AppCompatActivity {

    public GlobalAdmob adApp;

    public TextView leftTextView;
    public TextView middleTextView;
    public TextView rightTextView;
    public TextView headerTextView;
    public EditText answerInput;
    public Button submitButton;

    /**
     * For round i, wordX.get(i) is the lookup-list entry at index numberX.get(i). Lists A to D
     * hold that round's four terms in ascending order, so D is always the term to be guessed.
     */
    public final ArrayList wordA = new ArrayList<>();
    public final ArrayList numberA = new ArrayList<>();
    public final ArrayList wordB = new ArrayList<>();
    public final ArrayList wordC = new ArrayList<>();
    public final ArrayList wordD = new ArrayList<>();
    public final ArrayList numberB = new ArrayList<>();
    public final ArrayList numberC = new ArrayList<>();
    public final ArrayList numberD = new ArrayList<>();

    /**
     * Queues of the shown terms and the expected answers, with index 0 as the current round. All
     * four are filled in the same loop and trimmed together, so they always have equal length.
     */
    public final ArrayList leftQuestions = new ArrayList<>();
    public final ArrayList middleQuestions = new ArrayList<>();
    public final ArrayList rightQuestions = new ArrayList<>();
    public final ArrayList expectedAnswers = new ArrayList<>();
    /**
     * Read from preferences in onCreate: 1 shows numbers and expects a word, 2 shows words and
     * expects a number, 3 shows words and expects a word.
     */
    public int level = ZERO;
    public String userAnswer = "";
    public int correctCount = ZERO;
    public int wrongCount = ZERO;

    public String stringsDbName, stringsTableName;
    public String numbersDbName, numbersTableName;
    public String historyDbName, historyTableName;
    public String levelKey, prefsName;

    /**
     * purchased comes from the purchase preference and is read only when routing level 1 results.
     * themeMode is only the fallback when no theme is stored.
     */
    public int purchased = ZERO, themeMode;

    public static final int ZERO = 0;

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        // FLAG_SECURE keeps the quiz out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_hlavtest);

        View mainView = findViewById(R.id.mai);

        TaskDispatcher applyInsetsListener = new TaskDispatcher(5);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, applyInsetsListener);


        adApp = (GlobalAdmob) getApplicationContext();
        SharedPreferences preferences = getSharedPreferences(getResources().getString(R.string.fmt_purchase), MODE_PRIVATE);
        purchased = preferences.getInt("pokupka", ZERO);

        // Maps the system night setting to AppCompat's night-mode values, 2 for night and 1 for
        // day. An undefined setting counts as night.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                themeMode = 2;
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                themeMode = 1;
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                themeMode = 2;
                break;
        }
        SharedPreferences prefTheme = getSharedPreferences(getResources().getString(R.string.fmt_purchase), MODE_PRIVATE);
        // A stored theme value wins over the system one. Any value other than 2 falls back to day
        // mode.
        int theme = prefTheme.getInt(getResources().getString(R.string.thema_key), themeMode);
        // 2 - ночная тема, 1 - дневная тема
        if (theme == 2) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }

        leftTextView = findViewById(R.id.Atext_view);
        middleTextView = findViewById(R.id.Btext_view);
        rightTextView = findViewById(R.id.Ctext_view);
        headerTextView = findViewById(R.id.groupnum_text_view);

        submitButton = findViewById(R.id.buttonNext);
        answerInput = findViewById(R.id.answerEditText);
        answerInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open at once so the focused answer field can be typed into.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        answerInput.setOnEditorActionListener(new DoneActionListener(this));


        // The strings pair feeds the header texts, the numbers pair feeds the number-to-word list,
        // and the history pair feeds the per-answer log.
        stringsDbName = getResources().getString(R.string.m_title_numa);    //numa parametr
        stringsTableName = getResources().getString(R.string.m_title_num3_b);    //numa parametr
        numbersDbName = getResources().getString(R.string.wrd_num_list_a);    //словалист параметр
        numbersTableName = getResources().getString(R.string.wrd_num_list_1b);    //словалист параметр
        historyDbName = getResources().getString(R.string.pref_file_name_num_a); //результаты ключ
        historyTableName = getResources().getString(R.string.pref_file_name_num_3_b); // результаты ключ
        levelKey = getResources().getString(R.string.nmengrum_a_key);   //menu level key pref
        prefsName = getResources().getString(R.string.nmengrum_a_name);    //menu level pref name

        final String USERSTATS = getResources().getString(R.string.fmt_user_data);

        SharedPreferences prefsWORDLLIST = getSharedPreferences(prefsName, MODE_PRIVATE);
        level = prefsWORDLLIST.getInt(levelKey, ZERO);

        SharedPreferences prefusr = getSharedPreferences(getResources().getString(R.string.fmt_purchase), MODE_PRIVATE);

        CharSequence shapka = "";
        ArrayList data;
        LocalizedStringsDatabase ex = new LocalizedStringsDatabase(LogicTestsActivity.this, stringsDbName, stringsTableName);
        // Index 0 is the header, 1 and 2 are alternative hints for the right field, and 3 is the
        // button caption, so this list needs at least four entries.
        data = ex.getLevelStrings(false);
        shapka = (CharSequence) data.get(ZERO);
        headerTextView.setText(shapka);

        // Levels 1 and 3, which both expect a word, share hint 1. Level 2 and any other value take
        // hint 2.
        if (level == 3 || level == 1) {
            rightTextView.setHint((CharSequence) data.get(1));
        } else {
            rightTextView.setHint((CharSequence) data.get(2));
        }

        submitButton.setText((CharSequence) data.get(3));

        TableDbHelper dbList = new TableDbHelper(LogicTestsActivity.this, numbersDbName, numbersTableName);
        // The word for number n is read as temp.get(n), so this list must reach index 1000, the
        // largest possible term.
        final ArrayList temp = dbList.readColumns();

        EditText showDone = findViewById(R.id.answerEditText);
        // Fires a Done action on the answer field, which reaches the DoneActionListener set above
        // while all question queues are still empty.
        showDone.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // повторяем 5 раз
        Random rand = new Random();
        for (int i = 0; i < 5; i++) {
            // Выбираем случайное число от 4 до 1000
            int MaxRand = rand.nextInt(997) + 4;
            int Ostatok = rand.nextInt(MaxRand / 4) + 1;
            int a = MaxRand - Ostatok;
            int b = a - Ostatok;
            int c = b - Ostatok;

            // Добавляем число в список numberA
            numberA.add(c);

            // Добавляем слово в список wordA
            wordA.add((String) temp.get(c));

            // Добавляем число в список numberB
            numberB.add(b);

            // Добавляем слово в список wordB
            wordB.add((String) temp.get(b));

            // Добавляем число в список numberC
            numberC.add(a);

            // Добавляем слово в список wordC
            wordC.add((String) temp.get(a));

            // The largest term goes only to the D lists and is never put in a text view.
            numberD.add(MaxRand);
            wordD.add((String) temp.get(MaxRand));
        }


        // Only levels 1, 2 and 3 fill the queues. The three blocks differ in which lists they read
        // and in the keyboard they set.
        if (level == 1) {
            for (int i = 0; i != 5; i++) {
                leftQuestions.add(numberA.get(i).toString()); // Заполняем строки из первого списка
                middleQuestions.add(numberB.get(i).toString()); // Заполняем строки из второго списка
                rightQuestions.add(numberC.get(i).toString()); // Заполняем строки из третьего списка
                expectedAnswers.add((String) wordD.get(i)); // Заполняем массив answers соответствующими словами
            }
            answerInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (level == 2) {
            for (int i = 0; i != 5; i++) {
                leftQuestions.add((String) wordA.get(i)); // Заполняем строки из первого списка
                middleQuestions.add((String) wordB.get(i)); // Заполняем строки из второго списка
                rightQuestions.add((String) wordC.get(i)); // Заполняем строки из третьего списка
                expectedAnswers.add(numberD.get(i).toString()); // Заполняем массив answers соответствующими числами
            }
            // Level 2 expects a number, so the field switches to a numeric keyboard.
            answerInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (level == 3) {
            for (int i = 0; i != 5; i++) {
                leftQuestions.add((String) wordA.get(i)); // Заполняем строки из первого списка
                middleQuestions.add((String) wordB.get(i)); // Заполняем строки из второго списка
                rightQuestions.add((String) wordC.get(i)); // Заполняем строки из третьего списка
                expectedAnswers.add((String) wordD.get(i)); // Заполняем массив answers соответствующими словами
            }
            answerInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        //Настройки поля ввода ответа
        answerInput.setMaxLines(Integer.MAX_VALUE);
        answerInput.setHorizontallyScrolling(false);

        // Shows round one. submitAnswer shows each later round after it removes the answered head.
        leftTextView.setText((CharSequence) leftQuestions.get(0));
        middleTextView.setText((CharSequence) middleQuestions.get(0));
        rightTextView.setText((CharSequence) rightQuestions.get(0));
        submitButton.setOnClickListener(new ActionClickListener(this, 4));

    }

    /**
     * Handles one answer per call. An empty answer, or one after the fifth, changes nothing and
     * does not advance the question.
     */
    public final void submitAnswer() {
        // The raw text is compared with String.equals, with no trimming or case folding, so an
        // extra space or a different capital letter counts as wrong.
        userAnswer = answerInput.getText().toString();
        String ets = "";

        if (!userAnswer.equals("") && !expectedAnswers.isEmpty()) {
            String question = " " + leftQuestions.get(0) + " " + "\u27A8" + " "
                    + middleQuestions.get(0) + " " + "\u27A8" + " " + rightQuestions.get(0) + " ";

            ets = (String) expectedAnswers.get(0);
            // записываем данные в БД
            AnswerHistoryDbHelper dbStat = new AnswerHistoryDbHelper(LogicTestsActivity.this, historyDbName, historyTableName);
            // Each accepted answer, right or wrong, is logged with its question and expected text
            // before it is scored.
            dbStat.saveAnswer(userAnswer, question, ets);

            if (userAnswer.equals(expectedAnswers.get(0))) {
                correctCount++;
            } else {
                wrongCount++;
            }

            // Dropping the head of all four queues together keeps them aligned, so index 0 always
            // names the next round.
            leftQuestions.remove(0);
            middleQuestions.remove(0);
            rightQuestions.remove(0);
            expectedAnswers.remove(0);

            // Once the fifth answer is taken, the button is disabled; a Done action on the field
            // still calls in and is ignored above.
            if (expectedAnswers.isEmpty()) {
                submitButton.setEnabled(false);

                //Storing results into a shared preferences file
                String wroexKey = getResources().getString((R.string.wrongerkey));
                String oxckey = getResources().getString(R.string.okerkey);
                // Totals go to the results preferences file under the correct and wrong keys.
                // apply writes them in the background.
                SharedPreferences prefexrun = getSharedPreferences(getResources().getString(R.string.rezzero), MODE_PRIVATE);
                @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = prefexrun.edit();
                editor.putInt(oxckey, correctCount);
                editor.putInt(wroexKey, wrongCount);
                editor.apply();

                //Parametr DB and value DB
                String resultsDbName = getResources().getString(R.string.union_db_one);
                String resultsTableName = getResources().getString(R.string.union_db_two);
                // Passes type "4", COM "0" and both totals to the results table, with zero in the
                // two other numeric arguments.
                String TYP = "4";
                String COM = "0";
                // Insert data into the results database
                ResultDatabase db = new ResultDatabase(LogicTestsActivity.this, resultsDbName, resultsTableName);
                db.insertOrUpdateResult(TYP, 0, COM, correctCount, wrongCount, 0);

                //Закрываем клавиатуру
                InputMethodManager ibm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                ibm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                Intent intent = new Intent(LogicTestsActivity.this, StatisticsActivity.class);

                // Only level 1 can route through the interstitial, and every other level starts
                // statistics directly. With shw_time at 1, the ad shows only when the app is
                // unpurchased and an ad is loaded. With shw_time off, shw_step 0 plus a loaded ad
                // shows it whatever the purchase flag says. Every other case starts the intent
                // here.
                if (level == 1) { // Если первый уровень
                    if (this.getResources().getInteger(R.integer.shw_time) == 1) { //Если наш флаг ВКЛ
                        if (purchased == 0) { //Если приложение не куплено
                            if (adApp.interstitialAd != null) { //Если реклама загружена
                                // On this path the method starts nothing itself; the intent and
                                // this activity are left on the application object before the ad
                                // is shown.
                                adApp.intent = intent; //Передаем наше намерение в Аппликашан
                                adApp.context = LogicTestsActivity.this; //Передаем наш контекст в аппликешан
                                adApp.interstitialAd.show(LogicTestsActivity.this); //Показываем рекламу
                            } else {   //Если приложение не куплено и рекла не подгружена
                                startActivity(intent);
                            }
                        } else {   //Если приложение куплено
                            startActivity(intent);
                        }

                    } else {  //Если наш флаг ВЫКЛ
                        if ((this.getResources().getInteger(R.integer.shw_step) == 0)) {
                            if (adApp.interstitialAd != null) { //Если реклама загружена
                                adApp.intent = intent; //Передаем наше намерение в Аппликашан
                                adApp.context = LogicTestsActivity.this; //Передаем наш контекст в аппликешан
                                adApp.interstitialAd.show(LogicTestsActivity.this); //Показываем рекламу
                            } else {
                                startActivity(intent);
                            }

                        } else {
                            startActivity(intent);
                        }
                    }

                } else {
                    startActivity(intent);
                }
            } else {
                // Rounds remain, so the new head is shown and the field is cleared for the next
                // answer.
                leftTextView.setText((CharSequence) leftQuestions.get(0));
                middleTextView.setText((CharSequence) middleQuestions.get(0));
                rightTextView.setText((CharSequence) rightQuestions.get(0));
                answerInput.setText("");
            }
        }
    }
}
