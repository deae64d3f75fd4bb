/*
 * Loads both interstitial and rewarded ads on GlobalAdmob when its resource integers allow it. If
 * the first integer equals 1, loading requires purchaseFlag to be 0; otherwise it requires a
 * second resource integer to be 0.
 */
package app.ads;

import android.content.res.Resources;

import com.alritor.numbers.GlobalAdmob;

public final class InitCallback implements x1.b_2 {
    public final GlobalAdmob admob;

    public InitCallback(GlobalAdmob admob) {
        this.admob = admob;
    }

    @Override
    public final void a() {
        GlobalAdmob admob = this.admob;
        Resources resources = admob.getResources();
        int intVal = resources.getInteger(2131361859);
        if (intVal == 1) {
            if (admob.purchaseFlag == 0) {
                admob.loadInterstitialAd();
                admob.loadRewardedAd();
            }
        } else {
            Resources resources2 = admob.getResources();
            if (resources2.getInteger(2131361862) == 0) {
                admob.loadInterstitialAd();
                admob.loadRewardedAd();
            }
        }
    }
}
