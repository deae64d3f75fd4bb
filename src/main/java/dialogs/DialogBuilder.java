package dialogs;

import android.content.Context;

import alerts.AppDialog;
import alerts.DialogParams;

/**
 * Collects a confirm dialog's params and creates the dialog.
 */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final AppDialog create() {
        return new AppDialog(context, params);
    }
}
