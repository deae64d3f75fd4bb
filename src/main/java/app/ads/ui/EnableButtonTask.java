/*
 * Re-enables the expand button of the listener's holder; ExpandClickListener disables that button
 * on click and posts this task 500 ms later to match its animations, and modes 0 and 1 behave the
 * same.
 */
package app.ads.ui;

public final class EnableButtonTask implements Runnable {
    public final ExpandClickListener listener;
    public final int mode;

    public EnableButtonTask(ExpandClickListener listener, int type) {
        this.mode = type;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.listener.holder.expandButton.setEnabled(true);
                break;
            }
            default: {
                this.listener.holder.expandButton.setEnabled(true);
                break;
            }
        }
    }
}
