/*
 * Robolectric tests for the home screen of MainActivity against the local test server. They check
 * that every home entry reaches its screen and that the go-pro button starts the Pro subscription
 * activity. They check that the collage and age-calculator taps each log exactly one different
 * analytics event. They also check that the banner, the go-pro button and the cake background
 * switch with Constants.isProVersion. stop resets that flag to false after every test, because the
 * last test sets it and it would otherwise carry into other tests.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import android.Manifest
import android.view.View
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import com.example.gallery.R
import com.example.inapp.helpers.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Before
    fun start() {
        AppTestSupport.startServer()
    }

    @After
    fun stop() {
        // isProVersion is shared state that the ads test sets to true, so it is cleared before the
        // server stops.
        Constants.isProVersion.value = false
        AppTestSupport.stopServer()
    }

    @Test
    fun eachEntryOpensItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val main = startMain().get()
        // The map pairs each entry view with its expected screen. The age calculator and the
        // collage lead into nested graphs, so their values are graph ids rather than destination
        // ids.
        mapOf(
            R.id.cake_frame_tv to R.id.cakeFramesFragment,
            R.id.text_on_cake_tv to R.id.textOnCakeFragment,
            R.id.greetings_tv to R.id.greetingsFragment,
            R.id.age_calculator_tv to R.id.age_calculator_graph,
            R.id.collage_tv to R.id.collage_nav_graph,
            R.id.slideshow_cv to R.id.galleryFragment,
        ).forEach { (entry, screen) ->
            main.click(entry)
            settle(3) // an interstitial may wait up to 4 s before the screen changes
            val at = main.nav.currentDestination!!
            // The entry's resource name is the failure message. When the current destination's
            // parent is the expected graph, that graph id is compared. For example, tapping
            // collage_tv lands inside collage_nav_graph, so the comparison passes.
            assertEquals(main.resources.getResourceEntryName(entry), screen, if (at.parent?.id == screen) screen else at.id)
            // With inclusive set to false, the back stack is popped to home but home itself is
            // kept, so the next entry is tapped from the home screen.
            main.nav.popBackStack(R.id.home, false)
            settle(1)
        }
        main.click(R.id.home_go_pro_screen)
        assertEquals(ProWithSubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun theCollageAndAgeCalculatorTapsAreReportedApart() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val main = startMain().get()
        fun reported(entry: Int): List<String> {
            // The log is cleared before each tap, so only that tap's events are counted.
            ShadowLog.clear()
            main.click(entry)
            settle(3)
            main.nav.popBackStack(R.id.home, false)
            settle(1)
            // Only FirebaseAnalytics log messages that start with the home-screen event prefix are
            // kept.
            return ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("logEvent: main_scrn_home_") }
        }
        val collage = reported(R.id.collage_tv)
        val ageCalculator = reported(R.id.age_calculator_tv)
        assertEquals(1, collage.size)
        assertEquals(1, ageCalculator.size)
        // Each tap logs exactly one event, and the two events must differ.
        assertNotEquals(collage, ageCalculator)
    }

    @Test
    fun adsShowForFreeUsersAndTheCakeForPro() {
        // The controller is kept so that the activity can be paused and resumed after the Pro flag
        // changes.
        val controller = startMain()
        val main = controller.get()
        fun visibility(id: Int) = main.findViewById<View>(id).visibility
        assertEquals(View.VISIBLE, visibility(R.id.banner_container))
        assertEquals(View.VISIBLE, visibility(R.id.home_go_pro_screen))
        assertEquals(View.GONE, visibility(R.id.main_cake_bg))

        // The Pro flag is set directly. Visibility is checked again after a pause, a resume and
        // one settled second, and by then the banner and the go-pro button are gone and the cake
        // background shows.
        Constants.isProVersion.value = true
        controller.pause().resume()
        settle(1)
        assertEquals(View.GONE, visibility(R.id.home_go_pro_screen))
        assertEquals(View.GONE, visibility(R.id.banner_container))
        assertEquals(View.VISIBLE, visibility(R.id.main_cake_bg))
    }
}
