/*
 * Stand-in for the ad SDK's ad delegate: it holds the full-screen content callback of one ad.
 * show reports the ad shown and then dismissed at once, since no ad is really displayed.
 */
package z1;

import android.os.RemoteException;

public final class K_2 {
    public s1.r_2 v;

    public final void G0(s_2 callback) throws RemoteException {
        this.v = callback.a;
    }

    public final void show() {
        if (v != null) {
            v.e();
            v.a();
        }
    }
}
