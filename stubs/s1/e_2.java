/*
 * Stand-in for the ad SDK's ad request, built from a request builder.
 */
package s1;

public final class e_2 {
    public final n3.b_2 a;

    public e_2(n3.b_2 builder) {
        this.a = builder;
    }
}
