// Stand-in for Google Play Billing's com.android.billingclient.api.ConsumeResponseListener (Play Billing is served by
// no registry this build can use): receives the answer of BillingClient.consumeAsync.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
