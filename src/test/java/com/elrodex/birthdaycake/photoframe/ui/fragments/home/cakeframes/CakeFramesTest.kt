/*
 * Robolectric tests open cake frames from the home screen and go through the shared FrameListings
 * helpers: read the category chips, turn to a page, tap a frame. They then check where each tap
 * leads. A free frame opens the gallery with the frame's JSON, a paid one starts the pro screen,
 * and a rewarded one shows the unlock dialog, then opens the gallery and unlocks its category.
 * Every test starts the server, grants media permissions and clears
 * Constants.navigateFromLockAsset. The go-pro test also installs real billing on the app and
 * resets the three pro flags in a finally block.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes

import android.view.View
import com.android.billingclient.api.BillingClient
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.example.inapp.helpers.Constants as InAppConstants
import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startServer
import com.elrodex.birthdaycake.photoframe.AppTestSupport.stopServer
import com.elrodex.birthdaycake.photoframe.MyApp
import com.elrodex.birthdaycake.photoframe.R
import com.example.analytics.FirebaseAnalyticsService
import com.example.inapp.core.GoogleBilling
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.RuntimeEnvironment
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.FrameListings.assertOnlineGrid
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.FrameListings.categoryTitles
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.FrameListings.framePositions
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.FrameListings.grantMediaPermissions
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.FrameListings.openAgainFromHome
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.FrameListings.openCategory
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.FrameListings.tapFrame
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.FrameListings.unlockedCategories
import com.example.slideshow.activity.model.EditorType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Cake frames from the home screen: categories from the asset server and the app's own data, the Free/Paid/Rewarded gates, the gallery. */
@RunWith(RobolectricTestRunner::class)
class CakeFramesTest {
    @Before
    fun setUp() {
        startServer()
        grantMediaPermissions()
        // A shared flag, cleared so every test starts from the same value.
        Constants.navigateFromLockAsset = false
    }

    @After fun tearDown() = stopServer()

    private fun openCakeFrames(): MainActivity = startMain().get().apply {
        click(R.id.cake_frame_tv)
        settle()
        assertEquals(R.id.cakeFramesFragment, nav.currentDestination?.id)
    }

    /**
     * Both cake-frame ids are fixed, so tests pass only the category's position.
     */
    private fun MainActivity.page(category: Int) = openCategory(R.id.cake_frames_category, category, R.id.cake_frames_category_rv)

    private fun MainActivity.galleryFrame(): String {
        assertEquals(R.id.galleryFragment, nav.currentDestination?.id)
        // The gallery gets the frame as a JSON string, so tests check it by its "id" field.
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(EditorType.CAKE_FRAMES.name, args.getString("editorType"))
        return args.getString("frame")!!
    }

    @Test
    fun theServersCategoriesAndTheLocalOnesFillThePagesAndAFreeFrameOpensTheGallery() {
        val main = openCakeFrames()
        // Only the first three are checked: on a first visit the app's own categories may not be
        // merged in yet, and the server's three lead the list.
        assertEquals(listOf("Classic Cakes", "Chocolate Cakes", "Wedding Cakes"), main.categoryTitles(R.id.cake_frames_category).take(3))
        main.openAgainFromHome(R.id.cake_frame_tv)
        // On the second visit the two local categories always follow the server's three, five in
        // all.
        assertEquals(listOf("Classic Cakes", "Chocolate Cakes", "Wedding Cakes", "Birthday Cakes", "Party Cakes"), main.categoryTitles(R.id.cake_frames_category))
        val grid = main.page(0)
        grid.assertOnlineGrid()
        // Three frames, with an ad row after the second.
        assertEquals(4, grid.adapter!!.itemCount)
        // Items of view type 0 are frames; position 2 is the ad row, so the frames sit at 0, 1 and
        // 3.
        assertEquals(listOf(0, 1, 3), grid.framePositions())
        grid.tapFrame(0)
        assertTrue(main.galleryFrame().contains("\"id\":1611"))
    }

    @Test
    fun aPaidFrameOffersProAndARewardedOneOpensAfterTheAdAndUnlocksItsCategory() {
        val main = openCakeFrames()
        // The first frame of page 2 is paid: tapping it starts the pro screen and the listing
        // stays the current destination.
        main.page(2).tapFrame(0)
        assertEquals(ProWithSubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(R.id.cakeFramesFragment, main.nav.currentDestination?.id)

        // The second frame of page 1 is rewarded: tapping it shows the unlock dialog and does not
        // navigate yet.
        main.page(1).tapFrame(1)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.cakeFramesFragment, main.nav.currentDestination?.id)
        // The dialog counts down five seconds, then the rewarded ad runs.
        settle(6)
        assertTrue(main.galleryFrame().contains("\"id\":1622"))
        // Category 162 is the page 1 category whose rewarded frame was just opened.
        assertTrue(162 in main.unlockedCategories())
    }

    @Test
    fun goingProFromTheUnlockDialogOpensPaidFramesWithoutTheirTag() {
        // The billing the splash screen sets up before the main screen.
        val app = RuntimeEnvironment.getApplication() as MyApp
        // The test starts the main screen without the splash, so the billing the go-pro button
        // uses is set on the app here.
        app.billing = GoogleBilling(app, FirebaseAnalyticsService(FirebaseAnalytics.getInstance(app)))
        try {
            val main = openCakeFrames()
            // Tapping this frame shows the unlock dialog whose go-pro button is pressed below.
            main.page(1).tapFrame(0)
            // The store completes the purchase the dialog's go-pro button starts.
            BillingClient.answersPaid = true
            // The button's id comes from the myassets module's R, not this app's.
            ShadowDialog.getLatestDialog().findViewById<View>(com.elrodex.birthdaycake.myassets.R.id.go_pro_cv).performClick()
            settle()
            assertTrue(AdmobApplicationClass.isProVersion)
            val grid = main.page(2)
            // Once pro is on, the paid page's first frame has its tag hidden and opens the gallery
            // instead of the pro screen.
            assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tag_iv).visibility)
            grid.tapFrame(0)
            assertTrue(main.galleryFrame().contains("\"id\":1631"))
        } finally {
            // Reset in finally so a failed assertion still leaves later tests unpaid.
            BillingClient.answersPaid = false
            InAppConstants.isProVersion.value = false
            AdmobApplicationClass.isProVersion = false
        }
    }
}
