/*
 * Stand-in for the ad SDK's ad request builder; kind is the builder variant the caller asks for.
 */
package n3;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
