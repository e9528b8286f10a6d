// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetailsResponseListener (Play Billing is
// served by no registry this build can use): receives the answer of BillingClient.queryProductDetailsAsync.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
