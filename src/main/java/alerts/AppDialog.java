package alerts;

import android.app.Dialog;
import android.content.Context;

/**
 * A confirm dialog whose views its controller builds from the params.
 */
public final class AppDialog extends Dialog {
    public final DialogController controller;

    public AppDialog(Context context, DialogParams params) {
        super(context);
        this.controller = new DialogController(this, params);
        setContentView(controller.layout);
    }
}
