// Stand-in for Google Play Billing's Kotlin result class com.android.billingclient.api.ProductDetailsResult (Play
// Billing is served by no registry this build can use): the answer of the suspending queryProductDetails.
package com.android.billingclient.api

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?
)
