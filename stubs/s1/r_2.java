/*
 * Stand-in for the ad SDK's full-screen content callback: a dismissed, c failed to show, e shown.
 * As in the SDK, a callback overrides only the events it acts on.
 */
package s1;

public abstract class r_2 {
    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
