/*
 * Stand-in for the ad SDK's interstitial ad. a loads one for the ad unit and hands it to the
 * callback; the loaded ad is a FullScreenAd, which shows itself through its content callback.
 */
package E1;

import android.content.Context;

import com.google.android.gms.internal.ads.la;

import fullscreen.FullScreenAd;

public abstract class a_2 implements FullScreenAd {
    public static void a(Context context, String adUnitId, s1.e_2 request, b_2 callback) {
        callback.d(new la(adUnitId));
    }
}
