/*
 * Checks the cake tool of the cake frame editor. The category list holds the asset server's
 * categories followed by the app's own frame sets. Tapping another frame in a free category
 * replaces both the frame id and the drawable, and done returns to the edit frame tool. Tapping a
 * frame in a paid category starts the pro activity and keeps the current frame.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.cake

import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport.tap
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.editor.cakeframe.CakeFrameEditorFragment
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CakeTest {
    private val server = AppTestSupport.startServer()

    @After
    fun stop() = AppTestSupport.stopServer()

    @Test
    fun anotherFreeCakeFrameReplacesTheFrameAndAPaidOneAsksForPro() {
        val activity = AppTestSupport.startMain().get()
        val editor = EditorTestSupport.openCakeFrameEditor(activity, server.url()) as CakeFrameEditorFragment
        activity.click(R.id.cake_tv)
        val categories = activity.findViewById<RecyclerView>(R.id.cake_frame_type_rv)
        val frames = activity.findViewById<RecyclerView>(R.id.cake_frames_rv)
        // The asset server's categories, then the app's own.
        assertEquals(3 + editor.viewModel.getFrames().value!!.data!!.size, categories.adapter!!.itemCount)
        val before = editor.binding.cakeFrame.drawable
        // Position 1 of the first category has id 1612, which replaces the 1611 the editor was
        // opened with.
        tap(frames, 1)
        AppTestSupport.settle()
        assertEquals(1612, editor.viewModel.frame?.id)
        // The identity check shows a new drawable was set, not just a changed frame id.
        assert(before !== editor.binding.cakeFrame.drawable)
        activity.click(R.id.done_iv)
        assertEquals(R.id.editFrameFragment, editor.childNavController.currentDestination?.id)

        // Wedding cakes are paid: the pro screen opens and the frame stays.
        activity.click(R.id.cake_tv)
        // Position 2 is the third server category, the paid one.
        tap(activity.findViewById(R.id.cake_frame_type_rv), 2)
        tap(activity.findViewById(R.id.cake_frames_rv), 0)
        // The frame id stays 1612, so the paid pick changed nothing in the editor.
        assertEquals(1612, editor.viewModel.frame?.id)
        assertEquals("com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity",
            shadowOf(activity).nextStartedActivity.component?.className)
    }
}
