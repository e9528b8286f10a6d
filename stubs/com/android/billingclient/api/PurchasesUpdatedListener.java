// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (Play Billing is served by
// no registry this build can use): told how a purchase flow ended; the list is null when nothing was bought.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
