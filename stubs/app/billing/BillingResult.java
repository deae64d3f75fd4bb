/*
 * Stand-in for the billing library's result of a call; responseCode 0 is OK.
 */
package app.billing;

public final class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
