package listeners;

import android.view.View;

import com.alritor.numbers.LogicTestsActivity;

/**
 * The logic test's answer button (kind 4): submits the typed answer, as the keyboard's Done key does.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final LogicTestsActivity activity;
    public final int kind;

    public ActionClickListener(LogicTestsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.submitAnswer();
    }
}
