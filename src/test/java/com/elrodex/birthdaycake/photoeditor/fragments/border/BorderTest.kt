/*
 * Checks the border tool of the cake frame editor. The list shows six borders from the asset
 * server, and tapping one sets both the border image and the border in the view model. Done stores
 * that border as the last one and returns to the edit frame tool, and cancel after a different
 * pick restores the last border.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.border

import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport.tap
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.editor.cakeframe.CakeFrameEditorFragment
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BorderTest {
    private val server = AppTestSupport.startServer()

    @After
    fun stop() = AppTestSupport.stopServer()

    @Test
    fun aChosenBorderFramesThePhotoAndCancelPutsBackTheLastOne() {
        val activity = AppTestSupport.startMain().get()
        val editor = EditorTestSupport.openCakeFrameEditor(activity, server.url()) as CakeFrameEditorFragment
        activity.click(R.id.border_tv)
        val borders = activity.findViewById<RecyclerView>(R.id.border_rv)
        // Every border of every category, from the asset server.
        assertEquals(6, borders.adapter!!.itemCount)
        // No border is drawn before one has been picked.
        assertNull(editor.binding.imgBorder.drawable)
        tap(borders, 1)
        assertNotNull(editor.binding.imgBorder.drawable)
        assertEquals("Double Line", editor.viewModel.border.value?.title)
        activity.click(R.id.done_iv)
        // Done copies the chosen border into lastBorderItem, which is what cancel later restores.
        assertEquals("Double Line", editor.viewModel.lastBorderItem.title)
        assertEquals(R.id.editFrameFragment, editor.childNavController.currentDestination?.id)

        activity.click(R.id.border_tv)
        // The list is looked up again because the border tool is reopened, which gives a new view.
        tap(activity.findViewById(R.id.border_rv), 2)
        activity.click(R.id.cancel_iv)
        // The border picked at position 2 is dropped by cancel, leaving "Double Line".
        assertEquals("Double Line", editor.viewModel.border.value?.title)
    }
}
