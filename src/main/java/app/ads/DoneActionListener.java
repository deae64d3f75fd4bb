/*
 * Submits the answer on the logic tests screen when the editor action id is 6 and reports the
 * event as handled. Any other id returns false so the view's normal handling goes ahead, and
 * keyEvent is never read.
 */
package app.ads;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alritor.numbers.LogicTestsActivity;

public final class DoneActionListener implements TextView.OnEditorActionListener {

    public final LogicTestsActivity activity;

    public DoneActionListener(LogicTestsActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {

                boolean retVal;
                LogicTestsActivity screen = activity;
                // 6 — действие «Готово» на клавиатуре
                if ((actionId == EditorInfo.IME_ACTION_DONE)) {
                    screen.submitAnswer();

                    retVal = true;
                } else {
                    retVal = false;
                }

                return retVal;

    }
}
