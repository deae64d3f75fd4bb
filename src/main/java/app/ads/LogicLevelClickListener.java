/*
 * Handles the three level buttons on the logic level screen: each index stores level 1, 2 or 3
 * under levelKey in the preferences named prefsName, then opens LogicTestsActivity. Level 1 always
 * opens the tests directly. Levels 2 and 3 may first hand the intent to admob for a rewarded
 * interstitial, depending on two integer resources and adCycle.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.alritor.numbers.LogicLevelActivity;
import com.alritor.numbers.LogicTestsActivity;

public final class LogicLevelClickListener implements View.OnClickListener {

    public final LogicLevelActivity activity;
    public final int index;

    public LogicLevelClickListener(LogicLevelActivity activityRef, int pos) {
        this.index = pos;
        this.activity = activityRef;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                LogicLevelActivity screen0 = activity;
                // сохраняю выбранный уровень и открываю тесты
                SharedPreferences levelPrefs0 = screen0.getSharedPreferences(screen0.prefsName, Context.MODE_PRIVATE);
                screen0.preferences = levelPrefs0;

                SharedPreferences.Editor editor0 = screen0.preferences.edit();


                // Level numbers are 1-based: index 0 writes 1, index 1 writes 2, and any other
                // index writes 3.
                editor0.putInt(screen0.levelKey, 1);
                editor0.apply();

                screen0.startActivity(new Intent(screen0, LogicTestsActivity.class));
                return;
            case 1:
                LogicLevelActivity screen1 = activity;
                SharedPreferences levelPrefs1 = screen1.getSharedPreferences(screen1.prefsName, Context.MODE_PRIVATE);
                screen1.preferences = levelPrefs1;

                SharedPreferences.Editor editor1 = screen1.preferences.edit();


                editor1.putInt(screen1.levelKey, 2);
                editor1.apply();

                Intent intent1 = new Intent(screen1, LogicTestsActivity.class);

                // A first resource of 1 with adCycle 0 shows the ad, and with any other adCycle it
                // starts the tests directly. A first resource other than 1 shows the ad only when
                // the second resource is 0. Example: first resource 1 and adCycle 2 starts
                // LogicTestsActivity at once.
                int mobileFlag1 = screen1.getResources().getInteger(2131361859);
                if ((mobileFlag1 == 1)) {

                    int adCycle1 = screen1.adCycle;
                    if ((adCycle1 == 0)) {

                        // On the ad paths the intent is handed to admob with this activity as
                        // context, and this listener makes no startActivity call itself.
                        screen1.admob.intent = intent1;
                        screen1.admob.context = screen1;
                        screen1.admob.showRewardedInterstitialAd(screen1);
                    } else {

                        screen1.startActivity(intent1);
                    }
                } else {

                    int tabletFlag1 = screen1.getResources().getInteger(2131361862);

                    if ((tabletFlag1 == 0)) {

                        screen1.admob.intent = intent1;
                        screen1.admob.context = screen1;
                        screen1.admob.showRewardedInterstitialAd(screen1);
                    } else {

                        screen1.startActivity(intent1);
                    }
                }




                return;
            // Every index other than 0 and 1 is handled as level 3, with the same ad logic as
            // index 1.
            default:
                LogicLevelActivity screen2 = activity;
                SharedPreferences levelPrefs2 = screen2.getSharedPreferences(screen2.prefsName, Context.MODE_PRIVATE);
                screen2.preferences = levelPrefs2;

                SharedPreferences.Editor editor2 = screen2.preferences.edit();


                editor2.putInt(screen2.levelKey, 3);
                editor2.apply();

                Intent intent2 = new Intent(screen2, LogicTestsActivity.class);

                int mobileFlag2 = screen2.getResources().getInteger(2131361859);
                if ((mobileFlag2 == 1)) {

                    int adCycle2 = screen2.adCycle;
                    if ((adCycle2 == 0)) {

                        screen2.admob.intent = intent2;
                        screen2.admob.context = screen2;
                        screen2.admob.showRewardedInterstitialAd(screen2);
                    } else {

                        screen2.startActivity(intent2);
                    }
                } else {

                    int tabletFlag2 = screen2.getResources().getInteger(2131361862);

                    if ((tabletFlag2 == 0)) {

                        screen2.admob.intent = intent2;
                        screen2.admob.context = screen2;
                        screen2.admob.showRewardedInterstitialAd(screen2);
                    } else {

                        screen2.startActivity(intent2);
                    }
                }




                return;
        }
    }
}
