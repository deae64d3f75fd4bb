/*
 * Stand-in for the consent SDK's request parameters.
 */
package x3;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
