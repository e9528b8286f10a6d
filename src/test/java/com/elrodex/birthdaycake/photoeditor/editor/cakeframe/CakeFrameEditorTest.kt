package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import com.elrodex.birthdaycake.photoeditor.EditorTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        editor.binding.saveBtn.performClick()
        AppTestSupport.settle(4)
        assertEquals(R.id.saveFragment, activity.nav.currentDestination?.id)
    }
}
