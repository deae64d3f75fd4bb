/*
 * Robolectric tests of the learning quiz. openQuiz walks from the main menu through the range and
 * length screens, and answer taps a right or wrong button. The tests check the counts, the history
 * and results rows, the word-to-number mode, the countdown timer, the system theme on a recreated
 * range screen, and the stored voice setting.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.next;
import static com.alritor.numbers.Screens.open;
import static com.alritor.numbers.Screens.prefs;
import static com.alritor.numbers.Screens.rows;
import static com.alritor.numbers.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** J3: learning the numbers of a range against the clock. */
@RunWith(RobolectricTestRunner.class)
public class LearningTest extends Screens {
    /**
     * range and length are view ids, tapped on the range screen and then on the length screen.
     */
    static LearningNumbersActivity openQuiz(int range, int length) {
        MainActivity main = launch();
        click(main, R.id.img_locale);
        ChooseNumbersActivity ranges = next(main, ChooseNumbersActivity.class);
        assertEquals(Arrays.asList("Choose a range", "From 1 to 10", "From 1 to 100", "From 1 to 1000"),
                Arrays.asList(text(ranges, R.id.textView4_2), text(ranges, R.id.textView4), text(ranges, R.id.textView3), text(ranges, R.id.textView3_2)));
        click(ranges, range);
        LearningNumbersButtonsActivity buttons = next(ranges, LearningNumbersButtonsActivity.class);
        click(buttons, length);
        return next(buttons, LearningNumbersActivity.class);
    }

    /** Taps the right answer, or another one. */
    static void answer(LearningNumbersActivity quiz, boolean right) {
        for (Button button : new Button[]{quiz.button_answer1, quiz.button_answer2, quiz.button_answer3, quiz.button_answer4}) {
            // questionItems.get(0) is the expected answer text; right taps the matching button,
            // and wrong taps the first button that differs.
            if (button.getText().toString().equals(quiz.questionItems.get(0)) == right) {
                button.performClick();
                return;
            }
        }
    }

    @Test
    public void tenAnswersOfTheFirstRangeEndOnTheirResult() {
        LearningNumbersActivity quiz = openQuiz(R.id.imageView, R.id.choice_1);
        for (int i = 0; i < 10; i++) {
            int number = Integer.parseInt(quiz.questionItems.get(1));
            // The first range asks numbers from 1 to 10.
            assertTrue(number >= 1 && number <= 10);
            // i % 3 == 0 is wrong at 0, 3, 6 and 9, giving 6 right and 4 wrong.
            answer(quiz, i % 3 != 0);
        }
        StatisticsActivity result = next(quiz, StatisticsActivity.class);
        assertEquals("Right answers: 6", text(result, R.id.right_count));
        assertEquals("Wrong answers: 4", text(result, R.id.wrong_count));
        List<List<String>> history = rows("history.db", "SELECT userOtvet, vopros, pravOtvet FROM history");
        assertEquals(10, history.size());
        // Row 1 was answered right, so the given and right answers match; row 0 was answered
        // wrong.
        assertEquals(history.get(1).get(0), history.get(1).get(2));
        assertTrue(!history.get(0).get(0).equals(history.get(0).get(2)));
        // test "1" of range level 1
        List<String> saved = rows("results.db", "SELECT test, level, da, net FROM results").get(0);
        assertEquals(Arrays.asList("1", "1", "6", "4"), saved);
    }

    @Test
    public void theRangeScreenRecreatedBeforeAnyMenuChoiceShowsItsLabelsInTheSystemTheme() {
        launch();
        // a new process with no theme stored: the system's light mode holds
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        RuntimeEnvironment.setQualifiers("notnight");
        // Opens the range screen alone with a null intent, as after the process is recreated.
        ChooseNumbersActivity ranges = open(ChooseNumbersActivity.class, null);
        assertEquals("Choose a range", text(ranges, R.id.textView4_2));
        // tendl is the range image expected in the light theme.
        assertEquals(R.drawable.tendl, shadowOf(((ImageView) ranges.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wordToNumberModeAndTwentyQuestions() {
        MainActivity main = launch();
        click(main, R.id.img_locale);
        ChooseNumbersActivity ranges = next(main, ChooseNumbersActivity.class);
        click(ranges, R.id.imageView2);
        LearningNumbersButtonsActivity buttons = next(ranges, LearningNumbersButtonsActivity.class);
        // Turning on the second mode turns the first one off.
        buttons.secondModeSwitch.performClick();
        assertTrue(!buttons.firstModeSwitch.isChecked());
        click(buttons, R.id.choice_2);
        LearningNumbersActivity quiz = next(buttons, LearningNumbersActivity.class);
        // The second length gives 200 seconds.
        assertEquals(200, quiz.secondsLeft);
        // In this mode item 0 is the number, taken from the second range's 1 to 100.
        int number = Integer.parseInt(quiz.questionItems.get(0));
        assertTrue(number >= 1 && number <= 100);
        // Nineteen right answers must not end a twenty-question test; the twentieth opens the
        // result.
        for (int i = 0; i < 19; i++) {
            answer(quiz, true);
        }
        assertEquals(null, shadowOf(quiz).getNextStartedActivity());
        answer(quiz, true);
        next(quiz, StatisticsActivity.class);
        // Test 1, level 2, 20 right and 0 wrong.
        assertEquals(Arrays.asList("1", "2", "20", "0"), rows("results.db", "SELECT test, level, da, net FROM results").get(0));
    }

    @Test
    public void timerCountsDownAndEndsTheTestAtZero() throws Exception {
        LearningNumbersActivity quiz = openQuiz(R.id.imageView3, R.id.choice_1);
        // 1:40 is the first length's 100 seconds.
        assertEquals("1:40", text(quiz, R.id.timer));
        // Two seconds left keeps the wait short.
        quiz.secondsLeft = 2;
        Intent started = null;
        // Polls up to 60 times, 100 ms apart, running the main looper each time, until the result
        // screen is started.
        for (int i = 0; i < 60 && started == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(quiz).peekNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(StatisticsActivity.class.getName(), started.getComponent().getClassName());
        // The display still reads 0:01 when the result screen starts.
        assertEquals("0:01", text(quiz, R.id.timer));
        // imageView3 is range level 3.
        assertEquals("3", rows("results.db", "SELECT level FROM results").get(0).get(0));
    }

    @Test
    public void voiceButtonTogglesAndStoresTheVoice() {
        LearningNumbersActivity quiz = openQuiz(R.id.imageView, R.id.choice_1);
        // the device's speech engine has started
        shadowOf(quiz.speechPlayer.engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Voice starts off, and each tap flips it and stores it under voice in voiceprefs.
        assertEquals(0, quiz.voice);
        click(quiz, R.id.voicebt);
        assertEquals(1, quiz.voice);
        assertEquals(1, prefs("voiceprefs").getInt("voice", 0));
        answer(quiz, true);
        shadowOf(Looper.getMainLooper()).idle();
        // The spoken word is the one paired with the new question's number.
        assertEquals(quiz.rangeWords.get(quiz.rangeNumbers.indexOf(quiz.questionItems.get(1))),
                shadowOf(quiz.speechPlayer.engine).getLastSpokenText());
        click(quiz, R.id.voicebt);
        assertEquals(0, prefs("voiceprefs").getInt("voice", 1));
        quiz.timerState = 1;
    }
}
