// Stand-in for Google Play Billing's com.android.billingclient.api.PurchaseHistoryResponseListener (Play Billing is
// served by no registry this build can use): receives the answer of BillingClient.queryPurchaseHistoryAsync.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
