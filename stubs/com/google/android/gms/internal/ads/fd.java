/*
 * Stand-in for the ad SDK's rewarded interstitial. a loads one for the ad unit; b shows it, grants
 * its reward to the listener and reports it dismissed.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import z1.K_2;

public final class fd {
    public final String adUnitId;
    public final K_2 c = new K_2();

    public fd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, s1.e_2 request, E1.b_2 callback) {
        callback.d(new fd(adUnitId));
    }

    public final void b(Activity activity, F3.d_2 rewardListener) {
        if (c.v != null) {
            c.v.e();
        }
        rewardListener.a(1);
        if (c.v != null) {
            c.v.a();
        }
    }
}
