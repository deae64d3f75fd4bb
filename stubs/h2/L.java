/*
 * Stand-in for the consent SDK's consent information: a tells whether ad requests are allowed, which
 * they are once a consent update has succeeded; d marks an update in progress, guarded by c.
 */
package h2;

public final class L {
    public final b_2 b;
    public final Object c = new Object();
    public boolean d;
    public boolean canRequestAds;

    public L(b_2 manager) {
        this.b = manager;
    }

    public final boolean a() {
        synchronized (c) {
            return canRequestAds;
        }
    }
}
