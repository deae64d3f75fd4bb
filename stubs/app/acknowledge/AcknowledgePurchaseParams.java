/*
 * Stand-in for the billing library's acknowledge parameters.
 */
package app.acknowledge;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
