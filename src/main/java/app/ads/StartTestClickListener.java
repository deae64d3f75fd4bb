/*
 * Starts a test from the buttons screen: each index writes a different string resource under
 * testKey in the activity's preferences, then launches the next screen. Index 0 always starts
 * nextIntent as the activity already holds it. Indexes 1 and 2 replace nextIntent with a
 * MathTestActivity intent when launchCounter is 11. They then either hand it to admob for a
 * rewarded interstitial or start it directly, depending on two integer resources and adCycle.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.alritor.numbers.LearningNumbersButtonsActivity;
import com.alritor.numbers.MathTestActivity;
import com.alritor.numbers.R;

public final class StartTestClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 and 1 are explicit, and every other value uses the default
     * branch.
     */
    public final int index;
    public final LearningNumbersButtonsActivity activity;

    public StartTestClickListener(LearningNumbersButtonsActivity activityRef, int methodIndex) {
        this.index = methodIndex;
        this.activity = activityRef;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                LearningNumbersButtonsActivity screen0 = activity;
                //  записываю данные в слушателе нажатий

                SharedPreferences.Editor editor0 = screen0.preferences.edit();
                // apply() writes to disk asynchronously but updates the in-memory preferences at
                // once. A read of testKey from the same preferences right afterwards therefore
                // sees the new value.
                editor0.putString(screen0.testKey, screen0.getResources().getString(R.string.test_ten));
                editor0.apply();


                // This branch never replaces nextIntent and starts whatever the activity holds, so
                // that field must already be non-null.
                screen0.startActivity(screen0.nextIntent);
                return;
            case 1:
                LearningNumbersButtonsActivity screen1 = activity;
                //  записываю данные в слушателе нажатий

                SharedPreferences.Editor editor1 = screen1.preferences.edit();
                editor1.putString(screen1.testKey, screen1.getResources().getString(R.string.test_twenty));
                editor1.apply();


                // при значении счётчика 11 перед тестом показываю рекламу

                int counter1 = screen1.launchCounter;
                if ((counter1 == 11)) {

                    // nextIntent is overwritten only on this counter-11 path. The activity keeps
                    // this MathTestActivity target for later clicks as well.
                    screen1.nextIntent = new Intent(screen1, MathTestActivity.class);

                    int mobileFlag1 = screen1.getResources().getInteger(2131361859);
                    // When the first integer resource equals 1, an adCycle of 0 shows the ad.
                    // Otherwise the ad is shown only when the second resource is 0. Example: a
                    // first resource of 0 and a second of 1 skips the ad and starts nextIntent
                    // right away.
                    if ((mobileFlag1 == 1)) {

                        int adCycle1 = screen1.adCycle;
                        if ((adCycle1 == 0)) {

                            // intent and context are set on admob before the show call. This path
                            // has no startActivity call of its own.
                            screen1.admob.intent = screen1.nextIntent;
                            screen1.admob.context = screen1;
                            screen1.admob.showRewardedInterstitialAd(screen1);
                        } else {

                            screen1.startActivity(screen1.nextIntent);
                        }
                    } else {

                        int tabletFlag1 = screen1.getResources().getInteger(2131361862);

                        if ((tabletFlag1 == 0)) {

                            screen1.admob.intent = screen1.nextIntent;
                            screen1.admob.context = screen1;
                            screen1.admob.showRewardedInterstitialAd(screen1);
                        } else {

                            screen1.startActivity(screen1.nextIntent);
                        }
                    }
                } else {

                    // Any counter value other than 11 skips all ad checks and starts nextIntent
                    // unchanged.
                    screen1.startActivity(screen1.nextIntent);
                }


                return;
            default:
                // The default branch mirrors index 1 step for step, differing only in the string
                // resource stored under testKey.
                LearningNumbersButtonsActivity screen2 = activity;
                //  записываю данные в слушателе нажатий

                SharedPreferences.Editor editor2 = screen2.preferences.edit();
                editor2.putString(screen2.testKey, screen2.getResources().getString(R.string.test_thirty));
                editor2.apply();


                // при значении счётчика 11 перед тестом показываю рекламу

                int counter2 = screen2.launchCounter;
                if ((counter2 == 11)) {

                    screen2.nextIntent = new Intent(screen2, MathTestActivity.class);

                    int mobileFlag2 = screen2.getResources().getInteger(2131361859);
                    if ((mobileFlag2 == 1)) {

                        int adCycle2 = screen2.adCycle;
                        if ((adCycle2 == 0)) {

                            screen2.admob.intent = screen2.nextIntent;
                            screen2.admob.context = screen2;
                            screen2.admob.showRewardedInterstitialAd(screen2);
                        } else {

                            screen2.startActivity(screen2.nextIntent);
                        }
                    } else {

                        int tabletFlag2 = screen2.getResources().getInteger(2131361862);

                        if ((tabletFlag2 == 0)) {

                            screen2.admob.intent = screen2.nextIntent;
                            screen2.admob.context = screen2;
                            screen2.admob.showRewardedInterstitialAd(screen2);
                        } else {

                            screen2.startActivity(screen2.nextIntent);
                        }
                    }
                } else {

                    screen2.startActivity(screen2.nextIntent);
                }


                return;
        }
    }
}
