// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientStateListener (Play Billing is served
// by no registry this build can use): told when BillingClient.startConnection has finished.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
