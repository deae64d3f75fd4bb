/*
 * Stand-in for the consent SDK's provider of the consent information.
 */
package h2;

public final class F_2 {
    public final L info;

    public F_2(b_2 manager) {
        this.info = new L(manager);
    }

    public final L a_4() {
        return info;
    }
}
