/*
 * Checks GoogleBilling under Robolectric. Product details end up in Constants once the client
 * answers, and the pro flag turns on only when a purchase is answered as paid.
 * BillingClient.answersPaid decides how purchases are answered. That flag and
 * Constants.isProVersion are both static, so tearDown puts them back after each test.
 */
package com.example.inapp

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.example.analytics.FirebaseAnalyticsService
import com.example.inapp.core.GoogleBilling
import com.example.inapp.helpers.Constants
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleBillingTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit creates a new instance for every test, so each test gets its own GoogleBilling built
     * before any test code runs.
     */
    private val billing = GoogleBilling(activity, FirebaseAnalyticsService(FirebaseAnalytics.getInstance(activity)))

    @After
    fun unpaid() {
        BillingClient.answersPaid = false
        Constants.isProVersion.value = false
    }

    /**
     * Twenty rounds of idling the main looper with 25 ms real sleeps, about half a second in all,
     * so work posted back from other threads gets to run.
     */
    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
    }

    @Test
    fun productsArriveAndASubscriptionStaysUnpaid() {
        settle()
        // P1M is the ISO 8601 period for one month.
        assertTrue(Constants.proScreenReady)
        assertEquals("P1M", Constants.getProductDetail("monthly_subs")?.second?.billingPeriod)
        assertTrue(Constants.getProductDetailInApp("pro_version") != null)

        billing.subscribe(activity, "monthly_subs")
        billing.lifeTimePurchase(activity, "pro_version")
        settle()
        // Without a paid answer, neither the subscription nor the lifetime purchase turns the flag
        // on.
        assertFalse(Constants.isProVersion())
    }

    @Test
    fun aPaidAnswerTurnsTheProFlagOn() {
        settle()
        BillingClient.answersPaid = true
        billing.lifeTimePurchase(activity, "pro_version")
        settle()
        assertTrue(Constants.isProVersion())
    }
}
