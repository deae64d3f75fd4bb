/*
 * Stand-in for the billing library's product entry builder: w holds the product, x its offer token.
 */
package com.google.android.gms.internal.measurement;

public final class L1_2 {
    public final int kind;
    public final boolean flag;
    public Object w;
    public Object x;

    public L1_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
