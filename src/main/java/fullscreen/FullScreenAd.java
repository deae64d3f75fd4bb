package fullscreen;

import android.app.Activity;

/**
 * A loaded full-screen ad (GlobalAdmob.interstitialAd): show displays it over the activity.
 */
public interface FullScreenAd {
    void show(Activity activity);
}
