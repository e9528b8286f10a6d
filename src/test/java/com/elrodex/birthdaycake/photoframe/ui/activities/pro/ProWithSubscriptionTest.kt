/*
 * Robolectric tests drive the subscription screen as the home screen's go-pro banner opens it: the
 * plan prices, which plan is highlighted, continue with and without a paid answer, the three link
 * buttons and close. Before each test the server starts and the splash activity is created so the
 * app's billing is connected. BillingClient.answersPaid and Constants.isProVersion are shared
 * flags that outlive a test, so the teardown resets both before stopping the server. Each test
 * then starts unpaid and sets the paid answer itself where it needs one.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.pro

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashActivity
import com.example.gallery.R
import com.example.inapp.helpers.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProWithSubscriptionTest {
    @Before
    fun start() {
        AppTestSupport.startServer()
        // The splash connects the app's billing, as on every start of the app.
        Robolectric.buildActivity(SplashActivity::class.java).create()
        // Runs the splash's queued work before a test starts the main screen, so billing is
        // connected by then.
        settle(1)
    }

    @After
    fun stop() {
        // Without these resets, the paid test would leave later tests starting as pro.
        BillingClient.answersPaid = false
        Constants.isProVersion.value = false
        AppTestSupport.stopServer()
    }

    // The home screen's go-pro banner opens the subscription screen.
    private fun openPro(): ProWithSubscriptionActivity {
        val main = startMain().get()
        main.click(R.id.home_go_pro_screen)
        // Robolectric only records the intent the banner started, so the test builds the activity
        // from that same intent; setup() takes it to resumed and settle lets the plans fill in.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ProWithSubscriptionActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(ProWithSubscriptionActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun ProWithSubscriptionActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsThePricesTakesAPlanAndStaysUnpaidUntilClosed() {
        val pro = openPro()
        // The three prices must be on their views before any plan is chosen.
        assertEquals("USD 4.99", pro.text(R.id.monthly_plan_price))
        assertEquals("USD 29.99", pro.text(R.id.yearly_plan_price))
        assertEquals("USD 1.99", pro.text(R.id.weekly_plan_price))

        val white = ContextCompat.getColor(pro, R.color.white)
        // Monthly is highlighted when the screen opens; choosing yearly makes yearly's heading
        // white and puts monthly's back to the normal colour, so one heading is highlighted at a
        // time.
        assertEquals(white, pro.findViewById<TextView>(R.id.monthly_plan_heading).currentTextColor)
        pro.click(R.id.yearly_container)
        assertEquals(white, pro.findViewById<TextView>(R.id.yearly_plan_heading).currentTextColor)
        assertEquals(ContextCompat.getColor(pro, R.color.normal_txt_clr), pro.findViewById<TextView>(R.id.monthly_plan_heading).currentTextColor)

        // answersPaid is still false here, so continue leaves pro off and the screen open.
        pro.click(R.id.continue_btn)
        assertFalse(Constants.isProVersion())
        assertFalse(pro.isFinishing)

        pro.click(R.id.privacy_policy)
        // nextStartedActivity hands back started intents in order, so each check reads the intent
        // from the click just before it.
        assertEquals(Intent.ACTION_VIEW, shadowOf(pro).nextStartedActivity.action)
        pro.click(R.id.term_of_use)
        assertEquals("https://developer.example/terms.html", shadowOf(pro).nextStartedActivity.dataString)
        pro.click(R.id.cancel_pro)
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(pro).nextStartedActivity.dataString)

        pro.click(R.id.close_btn)
        assertTrue(pro.isFinishing)
    }

    @Test
    fun aPaidSubscriptionTurnsProOnAndClosesTheScreen() {
        val pro = openPro()
        // Set before continue is tapped, so the purchase continue starts is answered as paid; pro
        // then turns on and the screen finishes.
        BillingClient.answersPaid = true
        pro.click(R.id.weekly_container)
        pro.click(R.id.continue_btn)
        assertTrue(Constants.isProVersion())
        assertTrue(pro.isFinishing)
    }
}
