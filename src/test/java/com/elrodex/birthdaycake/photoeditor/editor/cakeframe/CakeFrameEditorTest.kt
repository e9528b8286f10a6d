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

    @Test
    fun theWatermarkLeadsToProAndLeavingAsksToDiscardFirst() {
        val activity = AppTestSupport.startMain().get()
        val editor = EditorTestSupport.openCakeFrameEditor(activity, server.url()) as CakeFrameEditorFragment
        editor.binding.waterMarkIv.performClick()
        assertEquals("com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity",
            shadowOf(activity).nextStartedActivity.component?.className)

        editor.binding.homeUpBtn.performClick()
        AppTestSupport.settle(1)
        val discard = ShadowDialog.getLatestDialog()
        assertTrue(discard.isShowing)
        assertFalse(editor.binding.saveBtn.isEnabled)
        discard.findViewById<View>(com.elrodex.birthdaycake.myassets.R.id.left_btn).performClick()
        AppTestSupport.settle(1)
        assertTrue(editor.binding.saveBtn.isEnabled)
        assertEquals(R.id.cakeFrameEditorFragment, activity.nav.currentDestination?.id)

        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.settle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(com.elrodex.birthdaycake.myassets.R.id.right_btn).performClick()
        AppTestSupport.settle()
        assertEquals(R.id.home, activity.nav.currentDestination?.id)
    }
}
