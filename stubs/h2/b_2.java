/*
 * Stand-in for the consent SDK's manager, one per application: B provides the consent information,
 * x runs consent updates.
 */
package h2;

import android.content.Context;

public final class b_2 {
    public static b_2 instance;
    public final Context context;
    public final F_2 B;
    public final r_2 x = new r_2();

    public b_2(Context context) {
        this.context = context;
        this.B = new F_2(this);
    }

    public static synchronized b_2 c(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
