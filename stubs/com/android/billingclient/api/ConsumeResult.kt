// Stand-in for Google Play Billing's Kotlin result class com.android.billingclient.api.ConsumeResult (Play Billing is
// served by no registry this build can use): the answer of the suspending consumePurchase.
package com.android.billingclient.api

data class ConsumeResult(
    val billingResult: BillingResult,
    val purchaseToken: String?
)
