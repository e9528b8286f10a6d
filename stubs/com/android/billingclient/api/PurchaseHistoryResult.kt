// Stand-in for Google Play Billing's Kotlin result class com.android.billingclient.api.PurchaseHistoryResult (Play
// Billing is served by no registry this build can use): the answer of the suspending queryPurchaseHistory.
package com.android.billingclient.api

data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?
)
