/*
 * One Robolectric test opens the pro destination in MainActivity and checks the subscription price
 * line, and that tapping purchase alone does not turn Pro on. It also checks that the last
 * clickable span of the terms line opens termOfUseFragment, that the up button on that screen
 * comes back to pro, and that close leads home. Before each test the server starts, a
 * SplashActivity is created and one second is settled; the server stops afterwards.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashActivity
import com.example.gallery.R
import com.example.inapp.helpers.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProFragmentTest {
    @Before
    fun start() {
        AppTestSupport.startServer()
        // The splash activity is created and given a settled second before MainActivity starts, so
        // whatever it starts in onCreate has run first.
        Robolectric.buildActivity(SplashActivity::class.java).create()
        settle(1)
    }

    @After
    fun stop() = AppTestSupport.stopServer()

    @Test
    fun showsThePriceSubscribesUnpaidOpensTheTermsAndCloses() {
        val main = startMain().get()
        main.nav.navigate(R.id.pro)
        settle()
        val terms = main.findViewById<TextView>(R.id.term_of_use)
        assertEquals("Subscription of \$4.99 / Month, auto renews. Cancel anytime on Google Play Store",
            main.findViewById<TextView>(R.id.original_price_tv).text.toString())

        main.click(R.id.pro_purchase_btn)
        // No purchase completes during the test, so the Pro flag stays false after the tap.
        assertFalse(Constants.isProVersion())

        // The last link of the terms line opens the Terms of Use; its up button comes back.
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).last().onClick(terms) }
        settle()
        // The settle lets the span's navigation run before the destination is checked.
        assertEquals(R.id.termOfUseFragment, main.nav.currentDestination?.id)
        main.click(R.id.home_up_btn)
        assertEquals(R.id.pro, main.nav.currentDestination?.id)

        main.click(R.id.close_btn)
        assertEquals(R.id.home, main.nav.currentDestination?.id)
    }
}
