/*
 * Tests the sticker tool of the cake-frame editor against the local server's sticker data. The
 * first test places a free sticker on the photo. It then unlocks the rewarded category through the
 * watch-ad card and checks that the paid category opens the pro screen. The second test swaps in a
 * server whose sticker list is empty and checks that the tool still opens, with no categories. The
 * teardown resets the reward and lock statics.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.stickers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport.tap
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.editor.cakeframe.CakeFrameEditorFragment
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickersTest {
    /**
     * Created per test instance. The empty-data test replaces it, because
     * startServerWithNoStickers stops the current server first.
     */
    private val server = AppTestSupport.startServer()

    @After
    fun stop() {
        AppTestSupport.stopServer()
        Constants.editorRewardedWatched = false
        Constants.navigateFromLockAsset = false
    }

    @Test
    fun aTappedStickerLandsOnThePhotoAndLockedCategoriesAskForAnAdOrPro() {
        val activity = AppTestSupport.startMain().get()
        val editor = EditorTestSupport.openCakeFrameEditor(activity, server.url()) as CakeFrameEditorFragment
        activity.click(R.id.sticker_tv)
        val tool = EditorTestSupport.tool(editor).requireView()
        val categories = tool.findViewById<RecyclerView>(R.id.sticker_type_rv)
        val stickers = tool.findViewById<RecyclerView>(R.id.stickers_rv)
        // Four categories, and four stickers in the first one, as the server's data defines them.
        assertEquals(4, categories.adapter!!.itemCount)
        assertEquals(4, stickers.adapter!!.itemCount)
        tap(stickers, 0)
        // Collects the children of the frame layout. Exactly one StickerImageView means the tap
        // added one sticker view.
        val placed = (0 until editor.binding.frameLayout.childCount).map { editor.binding.frameLayout.getChildAt(it) }
        assertEquals(1, placed.count { it is StickerImageView })

        // Party Hats are rewarded: watching the ad unlocks the category.
        tap(categories, 1)
        val watch = tool.findViewById<View>(R.id.watch_ad_container)
        assertTrue(watch.visibility == View.VISIBLE)
        // The default settle of three seconds covers the countdown and the ad. The reward sets
        // editorRewardedWatched and hides the watch-ad card.
        activity.click(R.id.watch_ad_cv) // the unlock dialog counts down, then shows the ad
        AppTestSupport.settle()
        assertTrue(Constants.editorRewardedWatched)
        assertTrue(watch.visibility != View.VISIBLE)

        // Gifts are paid: the pro screen opens.
        tap(categories, 2)
        assertTrue(tool.findViewById<View>(R.id.purchase_app_container).visibility == View.VISIBLE)
        // The purchase card sends the user to the pro subscription activity.
        activity.click(R.id.purchase_ad_cv)
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity", next.component?.className)
    }

    @Test
    fun aServerWithNoStickerCategoriesLeavesTheStickerToolOpenAndEmpty() {
        // Its data is a temporary copy whose sticker file holds an empty JSON array. The teardown
        // stops this server and deletes the copy.
        val empty = AppTestSupport.startServerWithNoStickers()
        val activity = AppTestSupport.startMain().get()
        val editor = EditorTestSupport.openCakeFrameEditor(activity, empty.url()) as CakeFrameEditorFragment
        activity.click(R.id.sticker_tv)
        val tool = EditorTestSupport.tool(editor).requireView()
        assertEquals(0, tool.findViewById<RecyclerView>(R.id.sticker_type_rv).adapter!!.itemCount)
    }
}
