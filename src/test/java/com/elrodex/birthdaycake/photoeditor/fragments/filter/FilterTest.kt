/*
 * Drives the cake-frame editor's filter tool under Robolectric, against the local server. Each
 * test opens the main activity and the editor, clicks the filter tab, and then reads the tool's
 * RecyclerViews and the editor's view model. The first test checks the thumbnails, the grey tint,
 * opacity blending, the no-filter reset and Done. The second test checks that a rewarded filter is
 * not applied until the unlock flow has run. The teardown resets the shared Constants flags.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.filter

import android.graphics.Color
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport.tap
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.editor.cakeframe.CakeFrameEditorFragment
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterTest {
    /**
     * Created with each test instance, before openFilters needs its URL. The teardown's stopServer
     * stops it and clears the photoframe.server system property.
     */
    private val server = AppTestSupport.startServer()

    @After
    fun stop() {
        AppTestSupport.stopServer()
        // These flags are statics that outlive a test. Without this reset, a reward watched in one
        // test could leave the next test's filters unlocked.
        Constants.editorRewardedWatched = false
        Constants.navigateFromLockAsset = false
    }

    /**
     * Returns the editor and the filter list. The assertion fails at once if the filter tab opened
     * any other tool.
     */
    private fun openFilters(): Pair<CakeFrameEditorFragment, RecyclerView> {
        val activity = AppTestSupport.startMain().get()
        val editor = EditorTestSupport.openCakeFrameEditor(activity, server.url()) as CakeFrameEditorFragment
        activity.click(R.id.filter_tv)
        assertTrue(EditorTestSupport.tool(editor) is FilterFragment)
        return editor to activity.findViewById(R.id.filter_rv)
    }

    @Test
    fun aFilterTintsThePhotoItsOpacityScalesItAndDoneKeepsIt() {
        val (editor, filters) = openFilters()
        // "no filter" and the three filters of the first category, each a thumbnail of the photo.
        assertEquals(4, filters.adapter!!.itemCount)
        val mono = filters.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Mono", mono.findViewById<TextView>(R.id.filter_name_tv).text)
        assertNotNull(mono.findViewById<android.widget.ImageView>(R.id.filter_iv).drawable)
        tap(filters, 2)
        // Pixel (5, 5) of the filtered bitmap. Mono turns it grey, so its red and blue channels
        // come out equal.
        val grey = editor.viewModel.filterBitmap.value!!.getPixel(5, 5)
        assertEquals(Color.red(grey), Color.blue(grey))

        val view = EditorTestSupport.tool(editor).requireView()
        // At 50% opacity the tint is blended with the photo, so the same pixel no longer equals
        // the fully grey value.
        view.findViewById<SeekBar>(R.id.opacity_skbr).progress = 50
        AppTestSupport.settle()
        assertEquals("50%", view.findViewById<TextView>(R.id.percentage_tv).text.toString())
        assertNotEquals(grey, editor.viewModel.filterBitmap.value!!.getPixel(5, 5))

        // "No filter" puts the photo back as it was.
        tap(filters, 0)
        // The filtered bitmap becomes the very original bitmap again, not just a copy that looks
        // like it.
        assertEquals(editor.viewModel.originalBitmap, editor.viewModel.filterBitmap.value)
        // Mono is applied again so that Done has a filter to keep.
        tap(filters, 2)

        view.findViewById<android.view.View>(R.id.done_iv).performClick()
        AppTestSupport.settle()
        assertNotNull(editor.viewModel.workingBitmap)
        // Done moves the editor's child navigation back to the frame-editing destination.
        assertEquals(R.id.editFrameFragment, editor.childNavController.currentDestination?.id)
    }

    @Test
    fun aRewardedFilterAppliesOnlyOnceTheAdIsWatched() {
        val (editor, filters) = openFilters()
        val categories = EditorTestSupport.tool(editor).requireView().findViewById<RecyclerView>(R.id.filter_category_rv)
        // The second category, whose position 1 holds Sepia, a rewarded filter.
        tap(categories, 1)
        assertEquals("Sepia", filters.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.filter_name_tv).text)
        // The unlock dialog counts down, then shows the rewarded ad; the filter waits for the reward.
        filters.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // No effect is set while the dialog is showing. The default settle then lets three seconds
        // of main-looper time run the countdown and the ad.
        assertEquals(null, editor.viewModel.currentEffect)
        AppTestSupport.settle()
        assertTrue(Constants.editorRewardedWatched)
        assertEquals("Sepia", editor.viewModel.currentEffect?.title)
        assertNotNull(editor.viewModel.filterBitmap.value)
    }
}
