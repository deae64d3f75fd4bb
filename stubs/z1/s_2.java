/*
 * Stand-in for the ad SDK's wrapper that hands a full-screen content callback to an ad delegate.
 */
package z1;

public final class s_2 {
    public final s1.r_2 a;

    public s_2(s1.r_2 callback) {
        this.a = callback;
    }
}
