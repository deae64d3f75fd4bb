/*
 * Handles taps on the filter buttons of the FullStat screen. Each tap marks the tapped button as
 * selected by swapping background drawables, stores a filter number on the activity and calls
 * loadStats to rebuild the figures. The buttons form two independent groups: buttonStat1, 5, 6 and
 * 7 set filterLevel to 1 through 4, while buttonStat2, 3 and 4 set filterValue to 1 through 3. A
 * choice in one group therefore leaves the other group's highlight and filter untouched. All state
 * is held on the FullStat instance, which every listener shares.
 */
package app.ads;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alritor.numbers.FullStat;
import com.alritor.numbers.R;

public final class StatButtonListener implements View.OnClickListener {
    public final FullStat stat;
    /**
     * 0 to 3 pick the level group (buttonStat1, 5, 6 and 7 in that order), 4 and 5 pick
     * buttonStat2 and buttonStat3, and any other value acts for buttonStat4.
     */
    public final int index;

    public StatButtonListener(FullStat fullStat, int i) {
        this.index = i;
        this.stat = fullStat;
    }

    @Override
    public final void onClick(View view) {
        // Each branch paints one button of its group as selected and the rest as unselected, so
        // the highlight follows the last tap; the filter field is set before loadStats so that the
        // reload sees the new choice.
        switch (this.index) {
            case 0:
                // themeMode 2 uses main2_lite for the selected button and main2_n for the others;
                // any other theme value uses button_cust for the selected one and
                // button_example_main2 for the rest.
                if (this.stat.themeMode == 2) {
                    this.stat.buttonStat1.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_lite));
                    this.stat.buttonStat5.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat7.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat6.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                } else {
                    this.stat.buttonStat1.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_cust));
                    this.stat.buttonStat5.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat7.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat6.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                }
                // Level 1 belongs to buttonStat1; the other level branches store 2, 3 and 4 for
                // buttonStat5, 6 and 7.
                this.stat.filterLevel = 1;
                this.stat.loadStats();
                // Only this branch clears focus from its button after the reload; the other six
                // branches leave focus as it is.
                this.stat.buttonStat1.clearFocus();
                return;
            // Example: tapping buttonStat5 while filterValue is 2 leaves buttonStat2 to 4 and
            // filterValue untouched, and reloads with filterLevel 2 and filterValue 2.
            case 1:
                if (this.stat.themeMode == 2) {
                    this.stat.buttonStat5.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_lite));
                    this.stat.buttonStat1.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat7.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat6.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                } else {
                    this.stat.buttonStat5.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_cust));
                    this.stat.buttonStat1.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat7.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat6.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                }
                this.stat.filterLevel = 2;
                this.stat.loadStats();
                return;
            // Here buttonStat6 is painted as selected and buttonStat1 joins the unselected ones,
            // mapping this index to filterLevel 3.
            case 2:
                if (this.stat.themeMode == 2) {
                    this.stat.buttonStat6.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_lite));
                    this.stat.buttonStat5.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat7.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat1.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                } else {
                    this.stat.buttonStat6.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_cust));
                    this.stat.buttonStat5.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat7.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat1.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                }
                this.stat.filterLevel = 3;
                this.stat.loadStats();
                return;
            // Index 3 selects buttonStat7 for filterLevel 4, the last of the four level choices.
            case 3:
                if (this.stat.themeMode == 2) {
                    this.stat.buttonStat7.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_lite));
                    this.stat.buttonStat5.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat1.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat6.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                } else {
                    this.stat.buttonStat7.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_cust));
                    this.stat.buttonStat5.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat1.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat6.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                }
                this.stat.filterLevel = 4;
                this.stat.loadStats();
                return;
            // From here on only the three-button group changes, with buttonStat2, 3 and 4 giving
            // filterValue 1, 2 and 3; the level buttons keep their backgrounds.
            case 4:
                if (this.stat.themeMode == 2) {
                    this.stat.buttonStat2.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_lite));
                    this.stat.buttonStat3.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat4.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                } else {
                    // Outside themeMode 2 the two unselected buttons are painted in the other
                    // order, which gives the same final state.
                    this.stat.buttonStat2.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_cust));
                    this.stat.buttonStat4.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat3.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                }
                this.stat.filterValue = 1;
                this.stat.loadStats();
                return;
            case 5:
                if (this.stat.themeMode == 2) {
                    this.stat.buttonStat3.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_lite));
                    this.stat.buttonStat2.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat4.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                } else {
                    this.stat.buttonStat3.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_cust));
                    this.stat.buttonStat2.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat4.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                }
                this.stat.filterValue = 2;
                this.stat.loadStats();
                return;
            // Every index above 5, not just 6, lands here and selects buttonStat4 with filterValue
            // 3.
            default:
                if (this.stat.themeMode == 2) {
                    this.stat.buttonStat4.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_lite));
                    this.stat.buttonStat2.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                    this.stat.buttonStat3.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2_n));
                } else {
                    this.stat.buttonStat4.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_cust));
                    this.stat.buttonStat2.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                    this.stat.buttonStat3.setBackground(ContextCompat.getDrawable(this.stat, R.drawable.button_example_main2));
                }
                this.stat.filterValue = 3;
                this.stat.loadStats();
                return;
        }
    }
}
