/*
 * Sends an updated purchase to handlePurchaseInApp when its products include the first ID in
 * SKU_LIST_IN_APP, otherwise to handlePurchase, passing true either way.
 */
package com.example.inapp.core

import com.android.billingclient.api.Purchase
import com.example.inapp.helpers.Constants

internal suspend fun GoogleBilling.handleUpdatedPurchase(purchase: Purchase) {
    when (purchase.products.contains(Constants.SKU_LIST_IN_APP[0])) {
        true -> handlePurchaseInApp(purchase, true)
        else -> handlePurchase(purchase, true)
    }
}
