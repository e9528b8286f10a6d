/*
 * Drives the cake frame editor, opened by deep link through EditorTestSupport, with native
 * graphics so that images are really decoded and drawn. The first test checks that the frame and
 * the photo load, that touch gestures move and scale the photo, and that saving reaches the save
 * screen with the expected arguments. The second test checks that the watermark starts the pro
 * activity, and that leaving shows a discard dialog whose left button stays in the editor while
 * its right button goes home. touch builds the single- and two-pointer MotionEvents the gestures
 * need.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import com.elrodex.birthdaycake.photoeditor.EditorTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.MotionEvent
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CakeFrameEditorTest {
    private val server = AppTestSupport.startServer()

    @After
    fun stop() = AppTestSupport.stopServer()

    @Test
    fun thePhotoSitsInTheFrameAndSavingOpensTheSaveScreen() {
        val activity = AppTestSupport.startMain().get()
        val editor = EditorTestSupport.openCakeFrameEditor(activity, server.url()) as CakeFrameEditorFragment
        assertEquals(R.id.cakeFrameEditorFragment, activity.nav.currentDestination?.id)
        assertNotNull(editor.binding.cakeFrame.drawable)
        assertNotNull(editor.binding.imgMain.drawable)

        // One finger moves the photo under the frame, two fingers zoom it.
        val photo = editor.binding.imgMain
        // The finger goes down at (50, 50) and moves to (70, 60), so the photo's translation
        // should change by (20, 10).
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50f, 50f))
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 70f, 60f))
        assertEquals(20f, photo.translationX, 0.01f)
        assertEquals(10f, photo.translationY, 0.01f)
        // ACTION_POINTER_DOWN is combined with pointer index 1 to add a second finger at (90, 60),
        // 20 pixels to the right of the first.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 70f, 60f, 90f, 60f))
        // The fingers spread to 60 and 100, a distance of 40 against the earlier 20, which gives
        // the expected scale of 2.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60f, 60f, 100f, 60f))
        assertEquals(2f, photo.scaleX, 0.01f)

        editor.binding.saveBtn.performClick()
        // Saving finishes after the click has returned, so the test waits for the save destination
        // instead of settling a fixed number of times.
        AppTestSupport.waitFor { activity.nav.currentDestination?.id == R.id.saveFragment }
        assertEquals(R.id.saveFragment, activity.nav.currentDestination?.id)
        // The save screen gets the captured image and its watermarked copy in the gallery.
        val args = activity.nav.currentBackStackEntry!!.arguments!!
        // A non-empty file at the finalImage path shows that the captured image was written to
        // disk.
        assertTrue(File(Uri.parse(args.getString("finalImage")).path!!).length() > 0)
        // The authority "media" marks the watermarked copy as a MediaStore content URI.
        assertEquals("media", Uri.parse(args.getString("waterMarkUri")).authority)
        assertEquals("CAKE_FRAMES", args.getString("editorType"))
    }

    /**
     * xy holds x,y pairs, one pair per pointer, so four floats make n = 2 with pointer ids 0 and
     * 1; the remaining zeros and ones fill the metaState, buttonState, precision, device, edge,
     * source and flags arguments of MotionEvent.obtain.
     */
    private fun touch(action: Int, vararg xy: Float): MotionEvent {
        val n = xy.size / 2
        return MotionEvent.obtain(0, 0, action, n, Array(n) { MotionEvent.PointerProperties().apply { id = it } },
            Array(n) { MotionEvent.PointerCoords().apply { x = xy[it * 2]; y = xy[it * 2 + 1] } }, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun theWatermarkLeadsToProAndLeavingAsksToDiscardFirst() {
        val activity = AppTestSupport.startMain().get()
        val editor = EditorTestSupport.openCakeFrameEditor(activity, server.url()) as CakeFrameEditorFragment
        editor.binding.waterMarkIv.performClick()
        // The shadow records the intent instead of launching it, so its component shows which
        // activity the click asked for.
        assertEquals("com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity",
            shadowOf(activity).nextStartedActivity.component?.className)

        editor.binding.homeUpBtn.performClick()
        AppTestSupport.settle(1)
        val discard = ShadowDialog.getLatestDialog()
        assertTrue(discard.isShowing)
        // The save button stays disabled for as long as the discard dialog is showing.
        assertFalse(editor.binding.saveBtn.isEnabled)
        // The left button dismisses the dialog, re-enables saving and keeps the editor as the
        // destination.
        discard.findViewById<View>(com.elrodex.birthdaycake.myassets.R.id.left_btn).performClick()
        AppTestSupport.settle(1)
        assertTrue(editor.binding.saveBtn.isEnabled)
        assertEquals(R.id.cakeFrameEditorFragment, activity.nav.currentDestination?.id)

        // Back through the dispatcher brings up the same discard dialog, and its right button
        // leaves for home.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.settle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(com.elrodex.birthdaycake.myassets.R.id.right_btn).performClick()
        AppTestSupport.settle()
        assertEquals(R.id.home, activity.nav.currentDestination?.id)
    }
}
