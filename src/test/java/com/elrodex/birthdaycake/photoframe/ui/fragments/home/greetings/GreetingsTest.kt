/*
 * Robolectric tests open greetings from the home screen and reuse the FrameListings helpers for
 * chips, pages and frame taps. A free card opens the text and greeting editor with its file id, a
 * paid card starts the pro screen, and a rewarded card shows the unlock dialog. After the dialog
 * the rewarded card opens the editor and unlocks its category. Each test starts the server, grants
 * media permissions and clears Constants.navigateFromLockAsset.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings

import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startServer
import com.elrodex.birthdaycake.photoframe.AppTestSupport.stopServer
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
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

/** Greetings from the home screen: cards from the asset server and the app's own data, the Free/Paid/Rewarded gates, the greeting editor. */
@RunWith(RobolectricTestRunner::class)
class GreetingsTest {
    @Before
    fun setUp() {
        startServer()
        grantMediaPermissions()
        // A shared flag, cleared so every test starts from the same value.
        Constants.navigateFromLockAsset = false
    }

    @After fun tearDown() = stopServer()

    private fun openGreetings(): MainActivity = startMain().get().apply {
        click(R.id.greetings_tv)
        settle()
        assertEquals(R.id.greetingsFragment, nav.currentDestination?.id)
    }

    /**
     * The greetings pages use the same grid id as the cake-frame pages.
     */
    private fun MainActivity.page(category: Int) = openCategory(R.id.greetings_category, category, R.id.cake_frames_category_rv)

    // The text and greeting editor opened on the frame's picture.
    private fun MainActivity.editorFile(): String {
        assertEquals(R.id.cakeTextAndGreetingFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(EditorType.GREETINGS.name, args.getString("editorType"))
        // The editor receives the picture as a file id string, not as frame JSON.
        return args.getString("fileId")!!
    }

    @Test
    fun theServersCategoriesAndTheLocalOnesFillThePagesAndAFreeFrameOpensTheEditor() {
        val main = openGreetings()
        // The server's two categories come first; the app's own category may be missing on the
        // first visit.
        assertEquals(listOf("Birthday Wishes", "Anniversary"), main.categoryTitles(R.id.greetings_category).take(2))
        main.openAgainFromHome(R.id.greetings_tv)
        // On the second visit the local category always follows, three in all.
        assertEquals(listOf("Birthday Wishes", "Anniversary", "Birthday Greetings"), main.categoryTitles(R.id.greetings_category))
        val grid = main.page(0)
        // Three frames, with an ad row after the second.
        assertEquals(4, grid.adapter!!.itemCount)
        // Position 2 is the ad row, so frames are at 0, 1 and 3.
        assertEquals(listOf(0, 1, 3), grid.framePositions())
        grid.tapFrame(0)
        assertEquals("1811", main.editorFile())
    }

    @Test
    fun aPaidFrameOffersProAndARewardedOneOpensAfterTheAdAndUnlocksItsCategory() {
        val main = openGreetings()
        // The first card of page 1 is paid: it starts the pro screen and the listing stays the
        // current destination.
        main.page(1).tapFrame(0)
        assertEquals(ProWithSubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(R.id.greetingsFragment, main.nav.currentDestination?.id)

        // Page 2 is the local category, which only appears once the listing is opened again.
        main.openAgainFromHome(R.id.greetings_tv)
        main.page(2).tapFrame(1)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.greetingsFragment, main.nav.currentDestination?.id)
        // The dialog counts down five seconds, then the rewarded ad runs.
        settle(6)
        // The rewarded card's file id reaches the editor, and its category, 31, is now unlocked.
        assertEquals("3101", main.editorFile())
        assertTrue(31 in main.unlockedCategories())
    }
}
