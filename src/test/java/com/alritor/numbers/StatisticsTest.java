/*
 * Checks the statistics screens after a quick test, two math tests and a numbers quiz have been
 * played through helpers from the other tests. values reads the two totals that a FullStat screen
 * shows, fila2 and fila21. Each type is opened from the same chooser, and buttons on the math and
 * numbers screens are pressed to see the totals blanked and shown again.
 */
package com.alritor.numbers;

import static com.alritor.numbers.Screens.click;
import static com.alritor.numbers.Screens.launch;
import static com.alritor.numbers.Screens.next;
import static com.alritor.numbers.Screens.row;
import static com.alritor.numbers.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** J8: the totals of each test type, filtered by operation and level. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest extends Screens {
    /**
     * The first total, then the second, as the strings the screen shows.
     */
    static List<String> values(FullStat stat) {
        return Arrays.asList(text(stat, R.id.fila2), text(stat, R.id.fila21));
    }

    @Test
    public void eachTypeShowsItsTotalsAndTheButtonsFilterThem() {
        MainActivity main = launch();
        FastTestsRangeButtonsActivity ranges = FastTest.openRanges(main);
        // Lays out the reciepe2 list and starts the test of its first row.
        row((RecyclerView) ranges.findViewById(R.id.reciepe2), 0).findViewById(R.id.bt_start_test).performClick();
        FastTest.runTest(next(ranges, FastTestsActivity.class), Arrays.asList(0, 1, 2));
        // Two addition tests of level 1, the first with question 0 wrong: 9 plus 10 gives 19 right
        // and 1 wrong.
        MathTest.runTest(main, R.id.choice_1, R.id.choice_1, true);
        MathTest.runTest(main, R.id.choice_1, R.id.choice_1);
        LearningNumbersActivity quiz = LearningTest.openQuiz(R.id.imageView, R.id.choice_1);
        for (int i = 0; i < 10; i++) {
            // Ten quiz answers with only the first wrong: 9 right and 1 wrong.
            LearningTest.answer(quiz, i != 0);
        }

        click(main, R.id.img_statistic);
        StatisticChoose types = next(main, StatisticChoose.class);
        assertEquals(Arrays.asList("Numbers", "Quick tests", "Math", "Logic tests"),
                Arrays.asList(text(types, R.id.choice_1), text(types, R.id.choice_2), text(types, R.id.choice_3), text(types, R.id.choice_4)));

        click(types, R.id.choice_2);
        FullStat fast = next(types, FullStat.class);
        // The quick test's totals; this screen hides the fila row.
        assertEquals(Arrays.asList("7", "3"), values(fast));
        assertEquals(View.GONE, fast.findViewById(R.id.fila).getVisibility());

        click(types, R.id.choice_3);
        FullStat math = next(types, FullStat.class);
        assertEquals(Arrays.asList("Addition", "Level\n1"), Arrays.asList(text(math, R.id.button_aa_1), text(math, R.id.button_aa_2)));
        // two tests of addition, level 1: their totals
        assertEquals(Arrays.asList("19", "1"), values(math));
        // aa_5 blanks both totals to single spaces; pressing aa_1 and aa_3 keeps them blank, and
        // aa_2 brings back 19 and 1.
        click(math, R.id.button_aa_5);
        assertEquals(Arrays.asList(" ", " "), values(math));
        click(math, R.id.button_aa_1);
        click(math, R.id.button_aa_3);
        assertEquals(Arrays.asList(" ", " "), values(math));
        click(math, R.id.button_aa_2);
        assertEquals(Arrays.asList("19", "1"), values(math));

        click(types, R.id.choice_1);
        FullStat learning = next(types, FullStat.class);
        // The numbers screen hides fila_10 and shows the quiz's 9 and 1; aa_4 blanks them.
        assertEquals(View.GONE, learning.findViewById(R.id.fila_10).getVisibility());
        assertEquals(Arrays.asList("9", "1"), values(learning));
        click(learning, R.id.button_aa_4);
        assertEquals(Arrays.asList(" ", " "), values(learning));

        click(types, R.id.choice_4);
        // No logic test was played, so both of its totals are blank.
        assertEquals(Arrays.asList(" ", " "), values(next(types, FullStat.class)));
    }
}
