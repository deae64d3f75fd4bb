package app.ads;

import android.widget.Button;

import com.alritor.numbers.GlobalAdmob;
import com.alritor.numbers.MainActivity;

/**
 * Called when the consent information is up to date: shows the notice button (when there is one)
 * and starts the ads through AdLoader.
 */
public final class ConsentUpdateCallback implements x3.b_2 {
    public final GlobalAdmob admob;
    public final MainActivity activity;
    public final Button button;
    public final int kind;

    public ConsentUpdateCallback(GlobalAdmob admob, MainActivity activity, Button button, int kind) {
        this.admob = admob;
        this.activity = activity;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void a() {
        new AdLoader(admob, button).showButtonAndLoad();
    }
}
