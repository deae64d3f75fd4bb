/*
 * Stand-in for the consent SDK's consent update task. The update always succeeds here: ad
 * requests become allowed, the update ends and the success listener is told.
 */
package V0;

import android.app.Activity;

import h2.L;

public final class n_2 implements Runnable {
    public final h2.b_2 manager;
    public final Activity activity;
    public final x3.d_2 parameters;
    public final x3.b_2 onSuccess;
    public final x3.c_2 onFailure;
    public final int kind;
    public final boolean debug;

    public n_2(h2.b_2 manager, Activity activity, x3.d_2 parameters, x3.b_2 onSuccess, x3.c_2 onFailure, int kind, boolean debug) {
        this.manager = manager;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
        this.debug = debug;
    }

    @Override
    public final void run() {
        L info = manager.B.a_4();
        synchronized (info.c) {
            info.canRequestAds = true;
            info.d = false;
        }
        onSuccess.a();
    }
}
