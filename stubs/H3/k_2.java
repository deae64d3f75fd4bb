/*
 * Stand-in for the consent failure listener: it logs the error against the notice button.
 */
package H3;

import android.util.Log;
import android.widget.Button;

public final class k_2 implements x3.c_2 {
    public final Button button;
    public final int kind;

    public k_2(Button button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void a(String error) {
        Log.w("Consent", "consent update failed for " + button + ": " + error);
    }
}
