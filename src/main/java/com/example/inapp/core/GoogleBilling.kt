/*
 * Wraps one BillingClient, which is built with this class as its purchase listener and connected
 * as soon as the class is constructed. When setup succeeds, a coroutine on the IO pool fills the
 * shared product and purchase lists in Constants and then marks the pro screen ready. subscribe
 * and lifeTimePurchase look products up in those lists and start the store flow through launch.
 * Queried purchases pass through handlePurchase, which acknowledges them and posts the pro flag.
 * The Constants lists are shared state that these IO coroutines write.
 */
package com.example.inapp.core

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.inapp.helpers.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Play Billing for the app: connects, fills the product and purchase lists of [Constants], starts
 * subscriptions and the lifetime purchase, and turns the pro flag on for a purchased product.
 */
class GoogleBilling @Inject constructor(
    context: Context,
    private val firebaseAnalytics: FirebaseAnalyticsService
) : PurchasesUpdatedListener {

    /**
     * Queries and purchase handling run here, off the main thread; nothing in this class cancels
     * the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The application context keeps the client from holding an activity, and setListener(this)
     * routes finished flows to onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup starts the fetch; with any other code proScreenReady is left as
                // it was.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    scope.launch {
                        fetchAllProductsAndPurchases()
                        // This is set after the fetch has returned, so a reader that sees true
                        // finds the lists already filled.
                        Constants.proScreenReady = true
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    fun subscribe(activity: Activity, sku: String) {
        // The event is logged before the lookup, so it is logged even when the SKU is missing and
        // no flow starts.
        firebaseAnalytics.pushEvent(NewEventKeys.PRO_SUBS_NOW, sku)
        val details = Constants.SUB_PRODUCT_DETAILS.firstOrNull { it.productId == sku } ?: return
        // A subscription is bought with the token of its first offer; a product with no offers
        // returns without starting a flow.
        val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        launch(activity, details, offerToken)
    }

    fun lifeTimePurchase(activity: Activity, sku: String) {
        // The unlock dialogs hand in SKU_LIST[0], a subscription: that one is bought as one.
        val details = Constants.IN_APP_PRODUCT_DETAILS.firstOrNull { it.productId == sku } ?: return subscribe(activity, sku)
        // One-time products take no offer token, so null makes launch skip setOfferToken.
        launch(activity, details, null)
    }

    private fun launch(activity: Activity, details: ProductDetails, offerToken: String?) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        if (offerToken != null) product.setOfferToken(offerToken)
        billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        )
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Cancelled or failed flows, and a null list, change nothing.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        scope.launch { purchases.forEach { handleUpdatedPurchase(it) } }
    }

    internal suspend fun fetchProductDetails(sku: String) =
        fetchProductDetails(sku, BillingClient.ProductType.SUBS, Constants.SUB_PRODUCT_DETAILS)

    internal suspend fun fetchProductDetailsInApp(sku: String) =
        fetchProductDetails(sku, BillingClient.ProductType.INAPP, Constants.IN_APP_PRODUCT_DETAILS)

    /**
     * Entries for this SKU are removed before the fresh ones are added. If the list held old
     * details for a SKU and the query returns one entry, exactly one remains; if the query returns
     * an empty list, the SKU disappears from the list.
     */
    private suspend fun fetchProductDetails(sku: String, type: String, into: ArrayList<ProductDetails>) {
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(type).build())
        ).build()
        // The coroutine suspends until the async callback fires; the BillingResult is ignored, so
        // whatever list comes back is used.
        val details = suspendCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { _, list -> continuation.resume(list) }
        }
        into.removeAll { it.productId == sku }
        into.addAll(details)
    }

    internal suspend fun fetchActivePurchases() =
        fetchActivePurchases(BillingClient.ProductType.SUBS, Constants.SUB_PURCHASED_PRODUCT_DETAILS)
            .forEach { handlePurchase(it, false) }

    internal suspend fun fetchActivePurchasesInApp() =
        fetchActivePurchases(BillingClient.ProductType.INAPP, Constants.IN_APP_PURCHASED_PRODUCT_DETAILS)
            .forEach { handlePurchaseInApp(it, false) }

    private suspend fun fetchActivePurchases(type: String, into: ArrayList<Purchase>): List<Purchase> {
        val purchases = suspendCoroutine { continuation ->
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, list ->
                continuation.resume(list)
            }
        }
        // The list is replaced as a whole, so purchases the store no longer reports drop out.
        into.clear()
        into.addAll(purchases)
        return purchases
    }

    // newPurchase: the purchase comes from a flow the user just finished, not from the restore.
    internal fun handlePurchase(purchase: Purchase, newPurchase: Boolean) =
        handlePurchase(purchase, newPurchase, Constants.SUB_PURCHASED_PRODUCT_DETAILS)

    internal fun handlePurchaseInApp(purchase: Purchase, newPurchase: Boolean) =
        handlePurchase(purchase, newPurchase, Constants.IN_APP_PURCHASED_PRODUCT_DETAILS)

    /**
     * Pending and other non-purchased states are skipped. Only new purchases are appended, because
     * the restore path has already filled the list through fetchActivePurchases. postValue lets
     * the flag be set from the IO thread.
     */
    private fun handlePurchase(purchase: Purchase, newPurchase: Boolean, into: ArrayList<Purchase>) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (newPurchase) into.add(purchase)
        acknowledge(purchase)
        Constants.isProVersion.postValue(true)
    }

    private fun acknowledge(purchase: Purchase) {
        // Purchases that are already acknowledged are left alone; the acknowledgement callback is
        // empty, so its result is not checked.
        if (purchase.isAcknowledged) return
        billingClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) {}
    }
}
