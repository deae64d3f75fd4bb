package app.ads;

import android.os.RemoteException;

import com.alritor.numbers.GlobalAdmob;
import com.google.android.gms.internal.ads.la;

import z1.K_2;

public final class InterstitialLoadCallback extends E1.b_2 {
    public final GlobalAdmob admob;

    public InterstitialLoadCallback(GlobalAdmob admob) {
        this.admob = admob;
    }

    @Override
    public final void b(s1.j error) {
        // Both outcomes set interstitialAd. A failed load leaves it null.
        this.admob.interstitialAd = null;
    }

    @Override
    public final void d(Object obj) {
        E1.a_2 ad = (E1.a_2)obj;
        this.admob.interstitialAd = ad;

        com.google.ads.mediation.d_2 callback = new com.google.ads.mediation.d_2(this, 1);

        la loadedAd = (la) ad;
        try {
            K_2 delegate = loadedAd.c;
            // The delegate can be null. In that case the ad is kept but no callback is attached.
            if (delegate != null) {
                delegate.G0(new z1.s_2(callback));
            }
        } catch (RemoteException e) {
            // The RemoteException is logged and not rethrown, so interstitialAd stays set.
            D1.k_2.k("#007 Could not call remote method.", e);
        }
    }
}
