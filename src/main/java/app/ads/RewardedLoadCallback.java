/*
 * Stores the result in rewardedInterstitialAd, or null when b reports an error. On success it also
 * sets a new d_2 instance on the ad's c.v field.
 */
package app.ads;

import com.alritor.numbers.GlobalAdmob;
import com.google.android.gms.internal.ads.fd;

public final class RewardedLoadCallback extends E1.b_2 {
    public final GlobalAdmob admob;

    public RewardedLoadCallback(GlobalAdmob admob) {
        this.admob = admob;
    }

    @Override
    public final void b(s1.j error) {
        this.admob.rewardedInterstitialAd = null;
    }

    @Override
    public final void d(Object obj) {
        fd ad = (fd)obj;
        this.admob.rewardedInterstitialAd = ad;
        com.google.ads.mediation.d_2 callback = new com.google.ads.mediation.d_2(this, 2);

        ad.c.v = callback;
    }
}
