/*
 * Stand-in for the billing library's list helper: asList takes the first count items.
 */
package app.lists;

import app.billing.ProductDetailsParams;

public final class BillingHelper {
    public static ProductList asList(int count, Object[] items) {
        ProductList list = new ProductList();
        for (int i = 0; i < count; i++) {
            list.add((ProductDetailsParams) items[i]);
        }
        return list;
    }
}
