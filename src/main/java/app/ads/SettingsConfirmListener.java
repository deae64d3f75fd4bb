/*
 * Positive-button handler for a confirmation dialog: a press builds a ResultDatabase from the
 * activity's databaseName and tableName and calls resetTable on it, nothing more.
 */
package app.ads;

import android.content.DialogInterface;

import com.alritor.numbers.SettingsActivity;

public final class SettingsConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public SettingsConfirmListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = this.activity;
        new ResultDatabase(activity, activity.databaseName, activity.tableName).resetTable();
    }
}
