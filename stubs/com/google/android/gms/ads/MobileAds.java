/*
 * Stand-in for the Mobile Ads SDK entry point (ads are a service not rebuilt here). a starts the
 * SDK once and reports completion to each listener at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static Context started;

    public static void a(Context context, x1.b_2 listener) {
        if (started == null) {
            started = context.getApplicationContext();
        }
        listener.a();
    }
}
