/*
 * Stand-in for the ad SDK's flag set: La turns background app-open loading on; a binds the flags to
 * the app.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class P7 {
    public static final K7 La = new K7("gads:app_open_background_load:enabled", Boolean.FALSE);
    public static Context context;

    public static void a(Context context) {
        P7.context = context.getApplicationContext();
    }
}
