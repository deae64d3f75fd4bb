/*
 * Stand-in for the billing library's list of a flow's products.
 */
package app.lists;

import java.util.ArrayList;

import app.billing.ProductDetailsParams;

public final class ProductList extends ArrayList<ProductDetailsParams> {
}
