/*
 * Robolectric tests drive MainActivity from the home screen into the text-on-cake screen and check
 * the category pages built from the local test server's listing and from the app's data. They also
 * follow taps on free, paid and rewarded frames through their gates. setUp starts the server,
 * grants media permissions and clears a shared flag before each test, and tearDown stops the
 * server. openTextOnCake must be called first, because page and editorFile work on the navigation
 * state it reaches. Gate results are read from the next started activity, the latest dialog, the
 * current destination and its back-stack arguments.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake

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

/** Text on cake from the home screen: cakes from the asset server and the app's own data, the Free/Paid/Rewarded gates, the text editor. */
@RunWith(RobolectricTestRunner::class)
class TextOnCakeTest {
    @Before
    fun setUp() {
        startServer()
        grantMediaPermissions()
        // Constants.navigateFromLockAsset is shared state that outlives a single test, so it is
        // reset here to give every test the same starting value.
        Constants.navigateFromLockAsset = false
    }

    @After fun tearDown() = stopServer()

    /**
     * Opens the screen from the home entry and settles pending work before it asserts the
     * destination, so every test starts on textOnCakeFragment.
     */
    private fun openTextOnCake(): MainActivity = startMain().get().apply {
        click(R.id.text_on_cake_tv)
        settle()
        assertEquals(R.id.textOnCakeFragment, nav.currentDestination?.id)
    }

    /**
     * The category index is a tab position; the tab strip id and the list id are passed so that
     * openCategory can open that tab and return its list.
     */
    private fun MainActivity.page(category: Int) = openCategory(R.id.text_on_cake_category, category, R.id.text_on_cake_category_rv)

    // The text and greeting editor opened on the frame's picture.
    private fun MainActivity.editorFile(): String {
        // The editor is identified by its destination and by the editorType argument. The fileId
        // argument is the value the tests compare, and the double bang fails the test if either is
        // missing.
        assertEquals(R.id.cakeTextAndGreetingFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(EditorType.TEXT_ON_CAKE.name, args.getString("editorType"))
        return args.getString("fileId")!!
    }

    @Test
    fun theServersCategoriesAndTheLocalOnesFillThePagesAndAFreeFrameOpensTheEditor() {
        val main = openTextOnCake()
        // Only the first two titles are checked here. After reopening from home on the next line
        // the strip holds three titles, and the third repeats the first, which is the category
        // taken from the app's own data.
        assertEquals(listOf("Name on Cake", "Party Cakes"), main.categoryTitles(R.id.text_on_cake_category).take(2))
        main.openAgainFromHome(R.id.text_on_cake_tv)
        assertEquals(listOf("Name on Cake", "Party Cakes", "Name on Cake"), main.categoryTitles(R.id.text_on_cake_category))
        val grid = main.page(0)
        grid.assertOnlineGrid()
        // Three frames, with an ad row after the second.
        assertEquals(4, grid.adapter!!.itemCount)
        // Worked example: four items with frames at positions 0, 1 and 3 leave position 2 for the
        // ad row.
        assertEquals(listOf(0, 1, 3), grid.framePositions())
        grid.tapFrame(0)
        // The tapped frame's file id is passed to the editor as its fileId argument.
        assertEquals("1711", main.editorFile())
    }

    @Test
    fun aPaidFrameOffersProAndARewardedOneOpensAfterTheAdAndUnlocksItsCategory() {
        val main = openTextOnCake()
        main.openAgainFromHome(R.id.text_on_cake_tv)
        // Tab 2 exists only after reopening from home. Its third frame is paid, so the Pro
        // activity starts and navigation stays on the text-on-cake screen.
        main.page(2).tapFrame(2)
        assertEquals(ProWithSubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(R.id.textOnCakeFragment, main.nav.currentDestination?.id)

        // The first frame of tab 1 is rewarded. It shows the unlock dialog and does not navigate
        // at first.
        main.page(1).tapFrame(0)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.textOnCakeFragment, main.nav.currentDestination?.id)
        // The dialog counts down five seconds, then the rewarded ad runs.
        settle(6)
        // Once the ad has run, the editor opens on that frame, and category 172 is among the
        // unlocked categories.
        assertEquals("1721", main.editorFile())
        assertTrue(172 in main.unlockedCategories())
    }
}
