/*
 * Stand-in for the billing library's subscription update parameters.
 */
package app.subscriptions;

public final class SubscriptionUpdateParams {
    public final int replacementMode;

    public SubscriptionUpdateParams(int replacementMode) {
        this.replacementMode = replacementMode;
    }
}
