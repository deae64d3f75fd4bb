/*
 * Stand-in for the ad SDK's logger.
 */
package D1;

import android.util.Log;

public final class k_2 {
    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
