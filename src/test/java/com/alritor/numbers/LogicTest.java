/*
 * Drives the logic test through its real screens under Robolectric, reading the activity's fields
 * to learn the shown sequences and the expected answers. The helper open goes from the main menu
 * to the level list, checks the three level labels and starts the chosen level. One test plays all
 * three levels and checks the counts, the history and the summed results. The other checks the
 * word asked on level 1 after the translator has been opened first.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.next;
import static com.alritor.numbers.Screens.rows;
import static com.alritor.numbers.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** J5: the logic test, five progressions answered by typing. */
@RunWith(RobolectricTestRunner.class)
public class LogicTest extends Screens {
    /**
     * Returns the started test screen; level is the id of the level button to press, not a number
     * from 1 to 3.
     */
    static LogicTestsActivity open(MainActivity main, int level) {
        click(main, R.id.img_logic);
        LogicLevelActivity levels = next(main, LogicLevelActivity.class);
        assertEquals(Arrays.asList("Level 1", "Level 2", "Level 3"),
                Arrays.asList(text(levels, R.id.choice_1), text(levels, R.id.choice_2), text(levels, R.id.choice_3)));
        click(levels, level);
        return next(levels, LogicTestsActivity.class);
    }

    @Test
    public void eachLevelTakesFiveTypedAnswersThenShowsTheCounts() {
        MainActivity main = launch();
        for (int level = 1; level <= 3; level++) {
            // Maps the loop's 1 to 3 onto the three level buttons; the same main menu is reused,
            // so each pass starts its level from there.
            LogicTestsActivity test = open(main, new int[]{R.id.choice_1, R.id.choice_2, R.id.choice_3}[level - 1]);
            assertEquals("Continue the sequence", text(test, R.id.groupnum_text_view));
            // Level 2 asks for the answer in digits, levels 1 and 3 ask for it in words.
            assertEquals(level == 2 ? "The next number in digits" : "The next number in words", test.rightTextView.getHint().toString());
            for (int i = 0; i < 5; i++) {
                // A shown progression has a constant step: B minus A must equal D minus C, so 3,
                // 5, 7, 9 gives 2 both times.
                int step = Integer.parseInt((String) test.numberB.get(i).toString()) - Integer.parseInt(test.numberA.get(i).toString());
                assertEquals(step, Integer.parseInt(test.numberD.get(i).toString()) - Integer.parseInt(test.numberC.get(i).toString()));
                // an empty answer changes nothing
                test.answerInput.setText("");
                test.submitButton.performClick();
                assertEquals(i, test.correctCount + test.wrongCount);
                // Question 1 gets a wrong answer and every other question gets the first entry of
                // expectedAnswers, which the later count of 4 right shows is taken as right each
                // time.
                test.answerInput.setText(i == 1 ? "wrong" : (String) test.expectedAnswers.get(0));
                // Even questions are answered with the button and odd ones with the keyboard's
                // Done action, so both paths are scored.
                if (i % 2 == 0) {
                    test.submitButton.performClick();
                } else {
                    test.answerInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
                }
            }
            // Once the fifth answer is in, the button is disabled.
            assertFalse(test.submitButton.isEnabled());
            // the last answer is still in the field: Done once more changes nothing
            test.answerInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertEquals(5, test.correctCount + test.wrongCount);
            StatisticsActivity result = next(test, StatisticsActivity.class);
            // 4 right and 1 wrong: every question but index 1.
            assertEquals("Right answers: 4", text(result, R.id.right_count));
            assertEquals("Wrong answers: 1", text(result, R.id.wrong_count));
            // history.db holds 5 rows after each level, not 5 more per level.
            assertEquals(5, rows("history.db", "SELECT * FROM history").size());
        }
        // The three levels add into one results row: test 4, da 12 as 4 right times 3 levels, net
        // 3 as 1 wrong times 3.
        assertEquals(Arrays.asList("4", "12", "3"), rows("results.db", "SELECT test, da, net FROM results").get(0));
    }

    @Test
    public void levelOneAsksTheWordOfTheNextNumberEvenAfterTheTranslator() {
        MainActivity main = launch();
        // the translator's number-and-word read must not change the test's word list
        click(main, R.id.img_trans);
        next(main, TranslatorActivity.class);
        LogicTestsActivity test = open(main, R.id.choice_1);
        // numberD is read as the next number of the sequence.
        String next = test.numberD.get(0).toString();
        // On level 1 the expected answer is that number's word as stored in numbers.db.
        assertEquals(rows("numbers.db", "SELECT word FROM numbers WHERE number = " + next).get(0).get(0), test.expectedAnswers.get(0));
        // Opening the test starts no further screen.
        assertNull(shadowOf(test).getNextStartedActivity());
    }
}
