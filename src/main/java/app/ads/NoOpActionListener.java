/*
 * Implements ActionCallback with an onAction that returns at once for every index, so registering
 * it makes the action do nothing.
 */
package app.ads;

import actions.ActionCallback;

public final class NoOpActionListener implements ActionCallback {

    public final int index;

    public NoOpActionListener(int methodIndex) {
        this.index = methodIndex;
    }

    @Override
    public final void onAction() {
        // обработчик ничего не делает
        switch (index) {
            case 0:
                return;
            default:
                return;
        }
    }
}
