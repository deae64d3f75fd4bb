package app.ads;

import android.util.Log;

/**
 * Told when the ad SDK has started; kind names the screen that started it (1: the main menu).
 */
public final class AdsInitListener implements x1.b_2 {
    public final int kind;

    public AdsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a() {
        Log.i("Ads", "Mobile Ads started from screen " + kind);
    }
}
