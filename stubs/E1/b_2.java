/*
 * Stand-in for the ad SDK's load callback: b on a failed load, d with the loaded ad.
 */
package E1;

public abstract class b_2 {
    public abstract void b(s1.j error);

    public abstract void d(Object ad);
}
