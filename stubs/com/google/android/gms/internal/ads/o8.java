/*
 * Stand-in for the ad SDK's flag that lets app-open loads leave the main thread.
 */
package com.google.android.gms.internal.ads;

public final class o8 {
    public static final K7 d = new K7("gads:app_open_off_main_thread:enabled", Boolean.FALSE);
}
