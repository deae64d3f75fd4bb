/*
 * Stand-in for the billing library's product entry of a billing flow.
 */
package app.billing;

import com.google.android.gms.internal.measurement.L1_2;

public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(L1_2 builder) {
        this.productDetails = (ProductDetails) builder.w;
        this.offerToken = (String) builder.x;
    }
}
