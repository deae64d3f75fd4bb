/*
 * Stand-in for the ad SDK's initialization-complete listener.
 */
package x1;

public interface b_2 {
    void a();
}
