/*
 * Makes a button visible. When consentInfo.a() returns true, it also starts Mobile Ads with an
 * InitCallback and registers GlobalAdmob as a process lifecycle observer.
 */
package app.ads;

import android.view.View;
import android.widget.Button;

import com.alritor.numbers.GlobalAdmob;
import com.google.android.gms.ads.MobileAds;

public final class AdLoader {
    public final GlobalAdmob ads;
    public final Button button;

    public AdLoader(GlobalAdmob ads, Button button) {
        this.ads = ads;
        this.button = button;
    }

    // Shows the button and, once ads may be requested, initializes Mobile Ads a single time.
    public final void showButtonAndLoad() {
        GlobalAdmob ads = this.ads;
        View button = this.button;
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
        if (ads.consentInfo.a()) {
            // The atomic getAndSet lets exactly one caller through, even across threads, so the
            // lifecycle observer is also added only once.
            if (!ads.mobileAdsInitialized.getAndSet(true)) {
                MobileAds.a(ads, new InitCallback(ads));
                androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(ads);
            }
        }
    }
}
