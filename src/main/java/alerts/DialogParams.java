package alerts;

import android.content.DialogInterface;

/**
 * What a confirm dialog shows: its title and its two buttons with their listeners.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
