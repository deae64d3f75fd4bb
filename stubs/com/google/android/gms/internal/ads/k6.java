/*
 * Stand-in for the ad SDK's app-open ad; b(activity) shows it through the callback held in b.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import z1.K_2;

public final class k6 {
    public final String adUnitId;
    public final K_2 b = new K_2();

    public k6(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void b(Activity activity) {
        b.show();
    }
}
