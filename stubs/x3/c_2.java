/*
 * Stand-in for the consent SDK's listener of a failed consent update.
 */
package x3;

public interface c_2 {
    void a(String error);
}
