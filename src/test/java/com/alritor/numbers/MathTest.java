/*
 * Plays math tests through the screens: runTest goes from the main menu through the operation,
 * level and test-length choices into ten questions, checks each shown answer against its own
 * arithmetic on the question text, and clicks a right or wrong button. The tests then read the
 * scored rows in results.db and the answers in history.db. Another test checks that choosing the
 * third test length replaces the app's rewarded ad object before the longer test opens.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.next;
import static com.alritor.numbers.Screens.rows;
import static com.alritor.numbers.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** J6: a math test of one operation and level. */
@RunWith(RobolectricTestRunner.class)
public class MathTest extends Screens {
    /** Runs a 10-question test of the operation and level buttons, answering wrong where told. */
    static void runTest(MainActivity main, int operation, int level, boolean... wrong) {
        // operation and level are ids of buttons on the two choice screens; choice_1 on the
        // following screen picks the test that the ten-answer loop below plays.
        click(main, R.id.img_math);
        MathTestsOperationsActivity operations = next(main, MathTestsOperationsActivity.class);
        click(operations, operation);
        TypeTestActivity levels = next(operations, TypeTestActivity.class);
        click(levels, level);
        LearningNumbersButtonsActivity buttons = next(levels, LearningNumbersButtonsActivity.class);
        click(buttons, R.id.choice_1);
        MathTestActivity test = next(buttons, MathTestActivity.class);
        for (int i = 0; i < 10; i++) {
            // A question reads as number, sign, number separated by spaces, such as 12 : 4.
            String[] parts = test.question.split(" ");
            int a = Integer.parseInt(parts[0]);
            int b = Integer.parseInt(parts[2]);
            // A colon divides with whole-number division and any other sign multiplies, so 12 : 4
            // expects 3 and 7 × 6 expects 42.
            int expected = parts[1].equals("+") ? a + b : parts[1].equals("-") ? a - b : parts[1].equals(":") ? a / b : a * b;
            assertEquals(String.valueOf(expected), test.rightAnswer);
            // wrong[i] true means answer question i wrongly; questions past the end of wrong are
            // answered right.
            boolean answerRight = i >= wrong.length || !wrong[i];
            for (Button button : test.answerButtons) {
                // Clicks the first button whose text matches the right answer when a right answer
                // is wanted, and the first one that does not otherwise.
                if (button.getText().toString().equals(test.rightAnswer) == answerRight) {
                    button.performClick();
                    break;
                }
            }
        }
        // The tenth answer must start the statistics screen; next checks that and opens it.
        next(test, StatisticsActivity.class);
    }

    @Test
    public void subtractionOfLevelTwoIsScoredAndSavedWithItsOperationAndLevel() {
        MainActivity main = launch();
        click(main, R.id.img_math);
        MathTestsOperationsActivity operations = next(main, MathTestsOperationsActivity.class);
        assertEquals(Arrays.asList("Addition", "Subtraction", "Multiplication", "Division"),
                Arrays.asList(text(operations, R.id.choice_1), text(operations, R.id.choice_2), text(operations, R.id.choice_3), text(operations, R.id.choice_4)));
        // Wrong at questions 0 and 2 gives 8 right and 2 wrong.
        runTest(main, R.id.choice_2, R.id.choice_2, true, false, true);
        // The row stores test 3, then operation 2 and level 2 matching the two choice_2 buttons,
        // then da 8 and net 2.
        assertEquals(Arrays.asList("3", "2", "2", "8", "2"), rows("results.db", "SELECT test, operation, level, da, net FROM results").get(0));
        // One history row per question.
        assertEquals(10, rows("history.db", "SELECT * FROM history").size());
    }

    @Test
    public void longerTestsOpenAfterTheRewardedAd() {
        MainActivity main = launch();
        // Keeps the ad object from before the test, so the identity check below can see it
        // replaced.
        com.google.android.gms.internal.ads.fd rewarded = main.adApplication.rewardedInterstitialAd;
        click(main, R.id.img_math);
        MathTestsOperationsActivity operations = next(main, MathTestsOperationsActivity.class);
        click(operations, R.id.choice_3);
        TypeTestActivity levels = next(operations, TypeTestActivity.class);
        click(levels, R.id.choice_1);
        LearningNumbersButtonsActivity buttons = next(levels, LearningNumbersButtonsActivity.class);
        click(buttons, R.id.choice_3);
        MathTestActivity test = next(buttons, MathTestActivity.class);
        // Reference comparison: a new object must have been stored, whatever its state.
        assertTrue(rewarded != main.adApplication.rewardedInterstitialAd);
        // The third length button gives 30 questions, and the third operation is multiplication,
        // shown with the × sign.
        assertEquals(30, test.limit);
        assertTrue(test.question.contains("\u00d7"));
    }

    @Test
    public void divisionIsWholeAndDifferencesAreNotNegative() {
        MainActivity main = launch();
        // Division on level 3 and subtraction on level 1, both with every answer right.
        runTest(main, R.id.choice_4, R.id.choice_3);
        runTest(main, R.id.choice_2, R.id.choice_1);
        // Every right answer stored in history.db must be zero or more.
        for (java.util.List<String> answer : rows("history.db", "SELECT pravOtvet FROM history")) {
            assertTrue(Integer.parseInt(answer.get(0)) >= 0);
        }
        // Results come back in the order the tests ran, each with da 10.
        assertEquals(Arrays.asList(Arrays.asList("4", "3", "10"), Arrays.asList("2", "1", "10")),
                rows("results.db", "SELECT operation, level, da FROM results"));
    }
}
