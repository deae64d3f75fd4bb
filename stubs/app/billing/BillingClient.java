/*
 * Stand-in for the billing library's client (no store here). It connects at once, lists each
 * product that is asked for as a one-time product, and answers every purchase unpaid: the listener
 * gets a result that is not OK and no purchases. Only tests may set paid, to see the paid path.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.acknowledge.AcknowledgePurchaseParams;
import app.billingflow.BillingFlowParamsBuilder;
import transport.ScheduleCallback;

public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_DISCONNECTED = -1;
    public static boolean paid;
    public final Context context;
    public final PurchasesUpdatedListener listener;
    public final List<String> acknowledged = new ArrayList<>();
    public boolean connected;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Connects at once and returns OK, whereas the billing library's startConnection takes a state
     * listener and reports the connection asynchronously.
     */
    public final BillingResult startConnection() {
        connected = true;
        return new BillingResult(OK);
    }

    public final ArrayList<ProductDetails> queryProductDetails(String productId) {
        ArrayList<ProductDetails> details = new ArrayList<>();
        if (connected) {
            details.add(new ProductDetails(productId, "inapp"));
        }
        return details;
    }

    public final BillingResult launchBillingFlow(Activity activity, BillingFlowParamsBuilder params) {
        if (!connected) {
            return new BillingResult(SERVICE_DISCONNECTED);
        }
        if (!paid) {
            listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null);
            return new BillingResult(USER_CANCELED);
        }
        ProductDetailsParams first = (ProductDetailsParams) params.productDetailsParamsList.get(0);
        try {
            JSONObject json = new JSONObject();
            json.put("productId", first.productDetails.productId);
            json.put("purchaseToken", "token-" + first.productDetails.productId + "-" + System.nanoTime());
            json.put("acknowledged", false);
            listener.onPurchasesUpdated(new BillingResult(OK), Collections.singletonList(new Purchase(json.toString())));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new BillingResult(OK);
    }

    public final void acknowledgePurchase(AcknowledgePurchaseParams params, ScheduleCallback listener) {
        acknowledged.add(params.purchaseToken);
        listener.onSchedule(null);
    }
}
