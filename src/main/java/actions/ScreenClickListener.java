package actions;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alritor.numbers.FastTestsActivity;

/**
 * Click on a screen's own control; kind selects it. 1: the other-apps screen's button closes the
 * screen. 3: the fast test's question speaks the word of the number it shows.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ScreenClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            FastTestsActivity fastTests = (FastTestsActivity) activity;
            fastTests.speechPlayer.speak((String) fastTests.questionItems.get(0));
        } else {
            activity.finish();
        }
    }
}
