/*
 * Stand-in for the billing library's immutable list copy.
 */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class C_2 {
    public static List t(List items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
