/*
 * Stand-in for the billing library's billing flow parameters.
 */
package app.billingflow;

import java.util.ArrayList;
import java.util.List;

import app.subscriptions.SubscriptionUpdateParams;

public final class BillingFlowParamsBuilder {
    public final int kind;
    public boolean hasDetailsToken;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList skuDetailsList;
    public List productDetailsParamsList;

    public BillingFlowParamsBuilder(int kind) {
        this.kind = kind;
    }
}
