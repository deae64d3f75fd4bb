/*
 * Stand-in for the ad SDK's app-open ad loader: a loads the ad and hands it to the callback.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class v6 {
    public final Context context;
    public final String adUnitId;
    public final n3.b_2 request;
    public final int orientation;
    public final E1.b_2 callback;

    public v6(Context context, String adUnitId, n3.b_2 request, int orientation, E1.b_2 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    public final void a() {
        callback.d(new k6(adUnitId));
    }
}
