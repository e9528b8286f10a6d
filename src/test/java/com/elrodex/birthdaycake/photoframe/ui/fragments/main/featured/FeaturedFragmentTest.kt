/*
 * Robolectric tests for the featured tab of MainActivity's bottom navigation. They cover the tab
 * strip and the pager filled from the test server's listing, and taps on listed frames that lead
 * to the gallery, the Pro screen or the unlock dialog according to each frame's tag. They also
 * check that a pause during the view's delayed set-up still fills the tabs, and that a listing
 * with no answer ends in a dialog that leads home. Each test starts the server and grants media
 * permissions first, and stops the server afterwards. page and tap look up the resumed pager page
 * again on every call, because the page on screen changes with the tabs.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager.FeaturedContentFragment
import com.example.animatedbottomnav.AnimatedBottomNavigation
import com.example.gallery.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FeaturedFragmentTest {
    @Before
    fun start() {
        AppTestSupport.startServer()
        // Media read permissions are granted up front, because the free-frame tap leads to the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    @After
    fun stop() = AppTestSupport.stopServer()

    /**
     * The bottom navigation's first child is a ViewGroup, and its child 0 is the featured entry.
     * Settling lets the navigation and the listing request finish.
     */
    private fun openFeatured(): MainActivity = startMain().get().apply {
        ((findViewById<AnimatedBottomNavigation>(R.id.bottom_nav).getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        settle()
    }

    // The featured page on screen.
    private fun MainActivity.page(): FeaturedContentFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<FeaturedFragment>().single().childFragmentManager.fragments
            .filterIsInstance<FeaturedContentFragment>().single { it.isResumed }

    // Each page lists its three frames with a banner row after the second: rows 0, 1 and 3.
    private fun MainActivity.tap(row: Int, seconds: Int = 6) {
        // The list is looked up on every call, so a tap after a tab change goes to the page now on
        // screen.
        val list = page().requireView().findViewById<RecyclerView>(R.id.featured_types_rv)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // double bang would then fail. The row is therefore scrolled into view and given one
        // settled second first.
        list.scrollToPosition(row)
        settle(1)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle(seconds) // an interstitial may wait up to 4 s before the screen changes
    }

    @Test
    fun listingFillsItsTabsAndAFreeFrameOpensTheGallery() {
        val main = openFeatured()
        assertEquals(R.id.featured, main.nav.currentDestination?.id)
        // The tab strip and the pager both hold three items, one per listing type.
        assertEquals(3, main.findViewById<RecyclerView>(R.id.featured_type_rv).adapter!!.itemCount)
        assertEquals(3, main.findViewById<ViewPager2>(R.id.featured_vp).adapter!!.itemCount)

        main.tap(0) // Vanilla Layers, a free cake frame
        // A free frame goes straight to the gallery destination.
        assertEquals(R.id.galleryFragment, main.nav.currentDestination?.id)
    }

    @Test
    fun aPauseBeforeTheSetUpDelayEndsStillFillsTheTabs() {
        // The controller is kept so that the activity can be paused and resumed before the set-up
        // delay ends.
        val controller = startMain()
        val main = controller.get()
        ((main.findViewById<AnimatedBottomNavigation>(R.id.bottom_nav).getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        // The featured view is up and waits 700 ms before its set-up; the screen pauses meanwhile.
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
        // The pause and resume fall inside the 700 ms wait. The later settle lets the delayed
        // set-up run, and the tab strip must still hold three items.
        controller.pause().resume()
        settle()
        assertEquals(3, main.findViewById<RecyclerView>(R.id.featured_type_rv).adapter!!.itemCount)
    }

    @Test
    fun tabsChangeThePageAndTagsGateTheTap() {
        val main = openFeatured()
        val tabs = main.findViewById<RecyclerView>(R.id.featured_type_rv)
        // Tapping tab 1 moves the pager to page 1, which the next assertion checks.
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.featured_vp).currentItem)

        main.tap(3) // a paid greeting
        // Tapping a paid frame starts the Pro subscription activity.
        assertEquals(ProWithSubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        main.tap(0, 1) // a rewarded cake frame: the unlock offer counts down before its ad
        // With only one settled second the countdown has not ended, so the dialog is still showing
        // and the destination is still featured.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.featured, main.nav.currentDestination?.id)
    }

    @Test
    fun anUnansweredListingOffersToGoHome() {
        AppTestSupport.startServer().stop() // the app's server address now answers nothing
        val main = openFeatured()
        // Nine settled seconds give the unanswered request time to end in the error dialog.
        settle(9)
        val oops = ShadowDialog.getLatestDialog()
        assertTrue(oops.isShowing)
        // The dialog's close button leads back to the home destination.
        oops.findViewById<View>(R.id.close_btn).performClick()
        settle()
        assertEquals(R.id.home, main.nav.currentDestination?.id)
    }
}
