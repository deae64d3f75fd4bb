/*
 * Stand-in for the billing library's check of a flow's products: all must be of one product type.
 */
package app.billing;

import java.util.function.Consumer;

public final class ProductDetailsConsumer implements Consumer<ProductDetailsParams> {
    public String productType;

    @Override
    public final void accept(ProductDetailsParams params) {
        if (productType == null) {
            productType = params.productDetails.productType;
        } else if (!productType.equals(params.productDetails.productType)) {
            throw new IllegalArgumentException("All products should have same ProductType.");
        }
    }
}
