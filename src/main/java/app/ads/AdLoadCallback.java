/*
 * Records the outcome of an app-open ad load on the shared GlobalAdmob. Either outcome clears the
 * loading flag, and a success also stores the ad and its load time in milliseconds.
 */
package app.ads;

import com.alritor.numbers.GlobalAdmob;
import com.google.android.gms.internal.ads.k6;

import java.util.Date;

public final class AdLoadCallback extends E1.b_2 {
    public final GlobalAdmob owner;

    public AdLoadCallback(GlobalAdmob owner) {
        this.owner = owner;
    }

    @Override
    public final void b(s1.j error) {
        this.owner.isAppOpenAdLoading = false;
    }

    @Override
    public final void d(Object obj) {
        k6 ad = (k6)obj;
        GlobalAdmob admob = this.owner;
        admob.appOpenAd = ad;
        admob.isAppOpenAdLoading = false;
        admob.appOpenAdLoadTime = new Date().getTime();
    }
}
