/*
 * Empty dialog button handler, used as the cancel listener for the settings reset confirmation.
 */
package app.ads;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the button only closes the dialog.
    }
}
