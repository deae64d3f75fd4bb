/*
 * Robolectric tests of the fast tests and of the result screens after them. runTest answers ten
 * questions, right or wrong by index. The tests then check the stored counts, the results and
 * history databases, the answer list, the spoken word, the banner, and the rewarded ad before the
 * other ranges.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.next;
import static com.alritor.numbers.Screens.row;
import static com.alritor.numbers.Screens.rows;
import static com.alritor.numbers.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.fd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J4 the fast tests and J7 the result of a test with its answers. */
@RunWith(RobolectricTestRunner.class)
public class FastTest extends Screens {
    /**
     * Opens the range list from the main menu's speed image.
     */
    static FastTestsRangeButtonsActivity openRanges(MainActivity main) {
        click(main, R.id.img_speed);
        return next(main, FastTestsRangeButtonsActivity.class);
    }

    /** Answers ten questions, wrong at the given ones, and returns the result screen. */
    static StatisticsActivity runTest(FastTestsActivity test, List<Integer> wrong) {
        // questionItems holds the word at 0 and the number at 1. A right answer taps the button
        // showing the word, and a wrong one taps the first button that does not.
        for (int i = 0; i < 10; i++) {
            boolean right = !wrong.contains(i);
            int number = Integer.parseInt((String) test.questionItems.get(1));
            // Every question must fall in the first range, so runTest suits only the 10 - 20
            // range.
            assertTrue(number >= 10 && number <= 20);
            for (Button button : new Button[]{test.answerButton1, test.answerButton2, test.answerButton3, test.answerButton4}) {
                if (button.getText().equals(test.questionItems.get(0)) == right) {
                    button.performClick();
                    break;
                }
            }
        }
        return next(test, StatisticsActivity.class);
    }

    @Test
    public void firstRangeTenAnswersShowTheirCountsAndTheAnswerList() {
        MainActivity main = launch();
        FastTestsRangeButtonsActivity ranges = openRanges(main);
        View first = row((RecyclerView) ranges.findViewById(R.id.reciepe2), 0);
        assertEquals("10 - 20", ((Button) first.findViewById(R.id.bt_start_test)).getText().toString());
        // The free first range shows no arrow.
        assertEquals(View.GONE, first.findViewById(R.id.first_arrow).getVisibility());
        first.findViewById(R.id.bt_start_test).performClick();
        FastTestsActivity test = next(ranges, FastTestsActivity.class);
        // the free range shows the banner
        assertEquals(1, ((LinearLayout) test.findViewById(R.id.banner_ad_container)).getChildCount());
        // a tap on the number speaks its word
        shadowOf(test.speechPlayer.engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // With the engine marked ready, the tap speaks at once instead of holding the word.
        click(test, R.id.btnq);
        assertEquals(test.questionItems.get(0), shadowOf(test.speechPlayer.engine).getLastSpokenText());

        // Wrong answers at 2, 5 and 9 give 7 right and 3 wrong.
        StatisticsActivity result = runTest(test, Arrays.asList(2, 5, 9));
        assertEquals("Result", text(result, R.id.choice_title));
        assertEquals("Right answers: 7", text(result, R.id.right_count));
        assertEquals("Wrong answers: 3", text(result, R.id.wrong_count));
        // The first results row holds test type 2 with 7 and 3.
        assertEquals(Arrays.asList("2", "7", "3"), rows("results.db", "SELECT test, da, net FROM results").get(0));
        // no number is asked twice
        List<String> asked = new ArrayList<>();
        // History rows come in asking order, and asked keeps that order for the list checks below.
        for (List<String> answer : rows("history.db", "SELECT vopros FROM history")) {
            assertTrue(!asked.contains(answer.get(0)));
            asked.add(answer.get(0));
        }

        click(result, R.id.show_answers);
        RightWrongAnswer answers = next(result, RightWrongAnswer.class);
        RecyclerView list = answers.findViewById(R.id.answers_list);
        // One list row per answer, from the thirty strings RightWrongAnswer reads.
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            View answer = row(list, i);
            boolean wrong = i == 2 || i == 5 || i == 9;
            assertEquals(asked.get(i), ((TextView) answer.findViewById(R.id.middle_text)).getText().toString());
            // The right answer and the wrong icon show only at indexes 2, 5 and 9.
            assertEquals(wrong ? View.VISIBLE : View.GONE, answer.findViewById(R.id.right_text).getVisibility());
            assertEquals(wrong ? R.drawable.wrong_answer_n : R.drawable.right_answer_n,
                    shadowOf(((ImageView) answer.findViewById(R.id.result_icon)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void otherRangesOpenAfterTheRewardedAd() {
        MainActivity main = launch();
        fd rewarded = main.adApplication.rewardedInterstitialAd;
        FastTestsRangeButtonsActivity ranges = openRanges(main);
        View second = row((RecyclerView) ranges.findViewById(R.id.reciepe2), 1);
        // Other ranges show the arrow, and their start button is bt_start_test2.
        assertEquals(View.VISIBLE, second.findViewById(R.id.first_arrow).getVisibility());
        second.findViewById(R.id.bt_start_test2).performClick();
        FastTestsActivity test = next(ranges, FastTestsActivity.class);
        // A replaced rewarded ad shows it ran before the test opened.
        assertNotSame(rewarded, main.adApplication.rewardedInterstitialAd);
        int number = Integer.parseInt((String) test.questionItems.get(1));
        // The second range asks numbers from 201 to 300.
        assertTrue(number >= 201 && number <= 300);
        // no banner outside the free range
        assertEquals(0, ((LinearLayout) test.findViewById(R.id.banner_ad_container)).getChildCount());
    }
}
