/*
 * Stand-in for the reward listener handed to a rewarded ad: it counts the rewards earned.
 */
package F3;

public final class d_2 {
    public final Object owner;
    public final int kind;
    public int earned;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void a(int amount) {
        earned += amount;
    }
}
