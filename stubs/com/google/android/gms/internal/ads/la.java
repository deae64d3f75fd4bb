/*
 * Stand-in for the ad SDK's loaded interstitial; show displays it through the callback held in c.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import z1.K_2;

public final class la extends E1.a_2 {
    public final String adUnitId;
    public final K_2 c = new K_2();

    public la(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void show(Activity activity) {
        c.show();
    }
}
