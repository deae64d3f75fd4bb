/*
 * Builds a confirm dialog's layout in code from DialogParams and handles both its buttons itself:
 * the accent bar on top, the title, then a right-aligned row with the negative button before the
 * positive one. A click passes the dialog and the matching DialogInterface button constant to the
 * listener from the params, then dismisses the dialog.
 */
package alerts;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a confirm dialog's views: an accent bar, the title and the two buttons. A button runs its
 * listener and closes the dialog.
 */
public final class DialogController implements View.OnClickListener {
    public final AppDialog dialog;
    public final DialogParams params;
    public final LinearLayout layout;
    public final View accentView;
    public final TextView titleView;
    public final Button positiveButton;
    public final Button negativeButton;

    public DialogController(AppDialog dialog, DialogParams params) {
        this.dialog = dialog;
        this.params = params;
        // Sizes are given in dp and turned into pixels by the screen density; at density 2.0 the
        // padding is 32 px and the accent bar 8 px tall.
        float density = dialog.getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        layout = new LinearLayout(dialog.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        accentView = new View(dialog.getContext());
        layout.addView(accentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (4 * density)));
        titleView = new TextView(dialog.getContext());
        titleView.setText(params.title);
        titleView.setTextSize(20);
        titleView.setPadding(padding, padding, padding, padding);
        layout.addView(titleView);
        LinearLayout buttons = new LinearLayout(dialog.getContext());
        buttons.setGravity(android.view.Gravity.END);
        negativeButton = new Button(dialog.getContext());
        negativeButton.setText(params.negativeText);
        negativeButton.setOnClickListener(this);
        buttons.addView(negativeButton);
        positiveButton = new Button(dialog.getContext());
        positiveButton.setText(params.positiveText);
        positiveButton.setOnClickListener(this);
        buttons.addView(positiveButton);
        layout.addView(buttons);
    }

    @Override
    public final void onClick(View view) {
        // Only the positive button is matched; any other view counts as the negative one, so both
        // listeners must be set in the params.
        if (view == positiveButton) {
            params.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        } else {
            params.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
        // Runs after the listener has returned, so the listener still sees the dialog showing.
        dialog.dismiss();
    }
}
