/*
 * Application subclass carrying the app-wide GoogleBilling and BillingDataStore references, both
 * null until something assigns them.
 */
package com.example.inapp.helpers

import android.app.Application

import com.example.inapp.core.GoogleBilling
import com.example.inapp.repo.datastore.BillingDataStore

open class BillingApp : Application() {
    var billing: GoogleBilling? = null
    var billingDataStore: BillingDataStore? = null
}
