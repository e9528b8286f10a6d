// Stand-in for Google Play Billing's Kotlin extensions (billing-ktx) in com.android.billingclient.api (Play Billing is
// served by no registry this build can use): suspending forms of BillingClient's asynchronous calls, each resuming
// with the answer its listener receives.
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val answer = CompletableDeferred<ProductDetailsResult>()
    queryProductDetailsAsync(params) { billingResult, productDetailsList ->
        answer.complete(ProductDetailsResult(billingResult, productDetailsList))
    }
    return answer.await()
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val answer = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(params) { billingResult, purchases ->
        answer.complete(PurchasesResult(billingResult, purchases))
    }
    return answer.await()
}

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult {
    val answer = CompletableDeferred<PurchaseHistoryResult>()
    queryPurchaseHistoryAsync(params) { billingResult, records ->
        answer.complete(PurchaseHistoryResult(billingResult, records))
    }
    return answer.await()
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val answer = CompletableDeferred<BillingResult>()
    acknowledgePurchase(params) { billingResult -> answer.complete(billingResult) }
    return answer.await()
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val answer = CompletableDeferred<ConsumeResult>()
    consumeAsync(params) { billingResult, purchaseToken ->
        answer.complete(ConsumeResult(billingResult, purchaseToken))
    }
    return answer.await()
}
