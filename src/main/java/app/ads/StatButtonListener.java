package app.ads;

import android.view.View;

import com.alritor.numbers.FullStat;
import com.google.android.gms.internal.ads.Fs;

/**
 * Handles the statistics filter buttons: indexes 0 to 3 set filterLevel 1 to 4 over buttons 1, 5,
 * 6 and 7, while index 4, 5 and anything else set filterValue 1 to 3 over buttons 2, 3 and 4.
 */
public final class StatButtonListener implements View.OnClickListener {
    public final FullStat stat;
    public final int index;

    public StatButtonListener(FullStat fullStat, int i) {
        this.index = i;
        this.stat = fullStat;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // In each group the tapped button gets the selected background and the others the
                // plain one; theme mode 2 uses its own pair of backgrounds.
                if (this.stat.themeMode == 2) {
                    Fs.r(this.stat, 2131230850, this.stat.buttonStat1);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat5);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat7);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat6);
                } else {
                    Fs.r(this.stat, 2131230854, this.stat.buttonStat1);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat5);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat7);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat6);
                }
                // The filter is set before loadStats, which reads it when reloading.
                this.stat.filterLevel = 1;
                this.stat.loadStats();
                // Only index 0 clears focus from its button afterwards.
                this.stat.buttonStat1.clearFocus();
                return;
            case 1:
                if (this.stat.themeMode == 2) {
                    Fs.r(this.stat, 2131230850, this.stat.buttonStat5);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat1);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat7);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat6);
                } else {
                    Fs.r(this.stat, 2131230854, this.stat.buttonStat5);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat1);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat7);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat6);
                }
                this.stat.filterLevel = 2;
                this.stat.loadStats();
                return;
            case 2:
                if (this.stat.themeMode == 2) {
                    Fs.r(this.stat, 2131230850, this.stat.buttonStat6);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat5);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat7);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat1);
                } else {
                    Fs.r(this.stat, 2131230854, this.stat.buttonStat6);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat5);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat7);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat1);
                }
                this.stat.filterLevel = 3;
                this.stat.loadStats();
                return;
            case 3:
                if (this.stat.themeMode == 2) {
                    Fs.r(this.stat, 2131230850, this.stat.buttonStat7);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat5);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat1);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat6);
                } else {
                    Fs.r(this.stat, 2131230854, this.stat.buttonStat7);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat5);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat1);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat6);
                }
                this.stat.filterLevel = 4;
                this.stat.loadStats();
                return;
            case 4:
                if (this.stat.themeMode == 2) {
                    Fs.r(this.stat, 2131230850, this.stat.buttonStat2);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat3);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat4);
                } else {
                    Fs.r(this.stat, 2131230854, this.stat.buttonStat2);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat4);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat3);
                }
                // The value filter is separate from the level filter, so one choice from each
                // group is in force at once.
                this.stat.filterValue = 1;
                this.stat.loadStats();
                return;
            case 5:
                if (this.stat.themeMode == 2) {
                    Fs.r(this.stat, 2131230850, this.stat.buttonStat3);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat2);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat4);
                } else {
                    Fs.r(this.stat, 2131230854, this.stat.buttonStat3);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat2);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat4);
                }
                this.stat.filterValue = 2;
                this.stat.loadStats();
                return;
            default:
                if (this.stat.themeMode == 2) {
                    Fs.r(this.stat, 2131230850, this.stat.buttonStat4);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat2);
                    Fs.r(this.stat, 2131230847, this.stat.buttonStat3);
                } else {
                    Fs.r(this.stat, 2131230854, this.stat.buttonStat4);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat2);
                    Fs.r(this.stat, 2131230851, this.stat.buttonStat3);
                }
                this.stat.filterValue = 3;
                this.stat.loadStats();
                return;
        }
    }
}
