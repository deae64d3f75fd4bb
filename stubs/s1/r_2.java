/*
 * Stand-in for the ad SDK's full-screen content callback: a dismissed, c failed to show, e shown.
 */
package s1;

public abstract class r_2 {
    public abstract void a();

    public abstract void c();

    public abstract void e();
}
