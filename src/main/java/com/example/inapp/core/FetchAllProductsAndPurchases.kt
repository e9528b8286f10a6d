/*
 * Fetches details for each subscription and one-time product ID in turn, then both kinds of active
 * purchase.
 */
package com.example.inapp.core

import com.example.inapp.helpers.Constants

internal suspend fun GoogleBilling.fetchAllProductsAndPurchases() {
    Constants.SKU_LIST.forEach { fetchProductDetails(it) }
    Constants.SKU_LIST_IN_APP.forEach { fetchProductDetailsInApp(it) }
    fetchActivePurchases()
    fetchActivePurchasesInApp()
}
