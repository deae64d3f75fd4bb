/*
 * Stand-in for the consent SDK's listener of a successful consent update.
 */
package x3;

public interface b_2 {
    void a();
}
