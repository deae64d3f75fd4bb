/*
 * Stand-in for the ad SDK's full-screen content callback marker handed to the app-open ad.
 */
package b3;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
