/*
 * Stand-in for an ad SDK feature flag; p reads its value.
 */
package com.google.android.gms.internal.ads;

public final class K7 {
    public final String name;
    public Object value;

    public K7(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public final Object p() {
        return value;
    }
}
