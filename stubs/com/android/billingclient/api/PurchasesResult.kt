// Stand-in for Google Play Billing's Kotlin result class com.android.billingclient.api.PurchasesResult (Play Billing
// is served by no registry this build can use): the answer of the suspending queryPurchasesAsync.
package com.android.billingclient.api

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
