/*
 * Stand-in for the billing library's product details. A one-time product has one offer and no
 * subscription offers.
 */
package app.billing;

import java.util.List;

public final class ProductDetails {
    public final String productId;
    public final String productType;
    public final OneTimeOffer oneTimeOfferDetails;
    public List<Object> subscriptionOfferDetails;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        // Every product gets this offer here, even subscriptions, for which the billing library
        // gives none.
        this.oneTimeOfferDetails = new OneTimeOffer("offer-" + productId);
    }

    public final OneTimeOffer getOneTimeOfferDetails() {
        return oneTimeOfferDetails;
    }

    public final String getDetailsToken() {
        return productType + ":" + productId;
    }

    public static final class OneTimeOffer {
        public final String offerToken;

        public OneTimeOffer(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
