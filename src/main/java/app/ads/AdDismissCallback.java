/*
 * Both a() and c() react the same way: they clear the app-open ad stored on the shared
 * GlobalAdmob, mark no ad as showing, and start loading the next ad for the same activity. e()
 * does nothing.
 */
package app.ads;

import android.app.Activity;

import com.alritor.numbers.GlobalAdmob;

public final class AdDismissCallback extends s1.r_2 {
    public final GlobalAdmob admob;
    public final b3.b_2 adCallback;
    public final Activity activity;

    public AdDismissCallback(GlobalAdmob admob, b3.b_2 adCallback, Activity activity) {
        this.admob = admob;
        this.adCallback = adCallback;
        this.activity = activity;
    }

    @Override
    public final void a() {
        GlobalAdmob admob = this.admob;
        admob.appOpenAd = null;
        admob.isAdShowing = false;

        // This call throws NullPointerException if adCallback is null.
        this.adCallback.getClass();

        admob.loadAppOpenAd(this.activity);
    }

    @Override
    public final void c() {
        GlobalAdmob admob = this.admob;
        admob.appOpenAd = null;
        admob.isAdShowing = false;

        admob.loadAppOpenAd(this.activity);
    }

    @Override
    public final void e() {
    }
}
