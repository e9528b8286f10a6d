// Stand-in for Google Play Billing's com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing
// is served by no registry this build can use): receives the answer of BillingClient.acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
