/*
 * Holds process-wide billing state: the product ID lists, mutable lists of product details,
 * purchases and history records that other code fills, a LiveData pro flag, and a diamond counter
 * stored in SharedPreferences. The lookup functions scan the cached detail lists for a product ID
 * and build price data from the first match. They return null while nothing matching has been
 * cached.
 */
package com.example.inapp.helpers

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

object Constants {

    const val DATE_FORMAT = "MM/dd/yyyy"
    var proScreenReady = false
    /**
     * Starts as false, so observers see the user as not pro until something posts true.
     */
    var isProVersion: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Synchronous read of the LiveData above; an unset (null) value counts as not pro.
     */
    fun isProVersion(): Boolean {
        return isProVersion.value ?: false
    }

    /**
     * The diamonds the user holds (the collage editor spends one to save without the watermark),
     * kept in the app's preferences.
     */
    fun getDiamondCount(context: Context): Int =
        context.getSharedPreferences("in_app_purchase_diamonds", Context.MODE_PRIVATE).getInt("diamondCount", 0)

    /**
     * Must use the same preferences file and key as getDiamondCount; apply() writes to disk in the
     * background, but a read right afterwards already sees the new count.
     */
    fun updateDiamondCount(context: Context, count: Int) {
        context.getSharedPreferences("in_app_purchase_diamonds", Context.MODE_PRIVATE).edit()
            .putInt("diamondCount", count).apply()
    }

    /**
     * Each ID here is requested by fetchAllProductsAndPurchases and later looked up in
     * SUB_PRODUCT_DETAILS.
     */
    val SKU_LIST = listOf("monthly_subs", "one_year", "one_week")
    val SUB_PRODUCT_DETAILS = ArrayList<ProductDetails>()
    val SUB_PURCHASED_PRODUCT_DETAILS = ArrayList<Purchase>()
    val SUB_PURCHASED_HISTORY_PRODUCT_DETAILS = ArrayList<PurchaseHistoryRecord>()

    /**
     * handleUpdatedPurchase checks only index 0 of this list, so adding IDs in front changes which
     * purchases take the one-time path.
     */
    val SKU_LIST_IN_APP = listOf("pro_version")
    val IN_APP_PRODUCT_DETAILS = ArrayList<ProductDetails>()
    val IN_APP_PURCHASED_PRODUCT_DETAILS = ArrayList<Purchase>()
    val IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS = ArrayList<PurchaseHistoryRecord>()

    // With several pricing phases, returns the first phase's billing period together with the second phase
    fun getProductDetail(itemSKU: String): Pair<String, ProductDetails.PricingPhase>? {
        // Every match is collected but only index 0 is read, so if an ID is cached twice the
        // earlier entry wins.
        val subscriptionProductDetails = ArrayList<ProductDetails>()
        for (details in SUB_PRODUCT_DETAILS) {
            if (details.productId == itemSKU) {
                subscriptionProductDetails.add(details)
            }
        }
        if (subscriptionProductDetails.isNotEmpty()) {
            if (!subscriptionProductDetails[0].subscriptionOfferDetails.isNullOrEmpty()) {
                val pricingList =
                    subscriptionProductDetails[0].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList
                if (pricingList.isNotEmpty()) {
                    // Example: phases [P1W at 0, P1M at 4.99] give ("P1W", the 4.99 phase), while
                    // a single P1M phase gives ("", that phase), so an empty first value marks a
                    // one-phase offer.
                    return if (pricingList.size > 1) {
                        Pair<String, ProductDetails.PricingPhase>(
                            pricingList[0].billingPeriod,
                            pricingList[1]
                        )
                    } else {
                        Pair<String, ProductDetails.PricingPhase>(
                            "",
                            pricingList[0]
                        )
                    }
                }
            }
        }
        return null
    }

    /**
     * Gives the formatted one-time price with an always-empty second value, or null when the
     * product is not cached or has no one-time offer.
     */
    fun getProductDetailInApp(itemSKU: String): Pair<String, String>? {
        val subscriptionProductDetails = ArrayList<ProductDetails>()
        for (details in IN_APP_PRODUCT_DETAILS) {
            if (details.productId == itemSKU) {
                subscriptionProductDetails.add(details)
            }
        }
        if (subscriptionProductDetails.isNotEmpty()) {
            val oneTimeOffer = subscriptionProductDetails[0].oneTimePurchaseOfferDetails
            return if (oneTimeOffer != null) {
                Pair<String, String>(
                    oneTimeOffer.formattedPrice,
                    ""
                )
            } else
                null
        }
        return null
    }

    /**
     * Unlike getProductDetail, this always reads the first phase, so for a two-phase offer it
     * reports the opening phase's price.
     */
    fun getProductDetailMicroValue(itemSKU: String): Pair<String, String>? {
        val subscriptionProductDetails = ArrayList<ProductDetails>()
        for (details in SUB_PRODUCT_DETAILS) {
            if (details.productId == itemSKU) {
                subscriptionProductDetails.add(details)
            }
        }
        if (subscriptionProductDetails.isNotEmpty()) {
            if (!subscriptionProductDetails[0].subscriptionOfferDetails.isNullOrEmpty()) {
                val pricingList =
                    subscriptionProductDetails[0].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList
                if (pricingList.isNotEmpty()) {
                    // Micros are divided by 1,000,000 and turned into text: 4990000 becomes
                    // "4.99", and a free phase of 0 becomes "0.0".
                    return Pair<String, String>(
                        (pricingList[0].priceAmountMicros.div(1000000.0)).toString(),
                        pricingList[0].priceCurrencyCode
                    )
                }
            }
        }
        return null
    }

    /**
     * Same lookup over IN_APP_PRODUCT_DETAILS, but the price stays a Double (12990000 micros gives
     * 12.99) next to the currency code.
     */
    fun getProductDetailMicroValueInApp(itemSKU: String): Pair<Double, String>? {
        val subscriptionProductDetails = ArrayList<ProductDetails>()
        for (details in IN_APP_PRODUCT_DETAILS) {
            if (details.productId == itemSKU) {
                subscriptionProductDetails.add(details)
            }
        }
        if (subscriptionProductDetails.isNotEmpty()) {
            val oneTimeOffer = subscriptionProductDetails[0].oneTimePurchaseOfferDetails
            return if (oneTimeOffer != null) {
                Pair<Double, String>(
                    (oneTimeOffer.priceAmountMicros.div(1000000.0)),
                    oneTimeOffer.priceCurrencyCode
                )
            } else
                null
        }
        return null
    }
}
