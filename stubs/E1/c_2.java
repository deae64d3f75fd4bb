/*
 * Stand-in for the ad SDK's background app-open load task: run loads the ad as the direct path does.
 */
package E1;

import android.content.Context;

import com.google.android.gms.internal.ads.v6;

public final class c_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final s1.e_2 request;
    public final b_2 callback;
    public final int kind;

    public c_2(Context context, String adUnitId, s1.e_2 request, b_2 callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new v6(context, adUnitId, request.a, 3, callback).a();
    }
}
