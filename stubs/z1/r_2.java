/*
 * Stand-in for the ad SDK's flag registry: d.c.a(flag) reads a flag's current value.
 */
package z1;

import com.google.android.gms.internal.ads.K7;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public final Object a(K7 flag) {
            return flag.p();
        }
    }
}
