/*
 * Tests the text tool of the cake-frame editor. Tapping it opens the type dialog, and the typed
 * text becomes a StickerTextView on the photo. The font-colour, background-colour and font-style
 * panels then restyle that sticker one after another. Each panel is closed with Done before the
 * next one opens, and the text colour picked is recorded in the view model.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text

import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport.tap
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.editor.cakeframe.CakeFrameEditorFragment
import com.elrodex.birthdaycake.photoeditor.fragments.text.type.TypeFragment
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextToolsTest {
    private val server = AppTestSupport.startServer()

    @After
    fun stop() = AppTestSupport.stopServer()

    @Test
    fun typedTextBecomesASticker_thenColourBackgroundAndFontRestyleIt() {
        val activity = AppTestSupport.startMain().get()
        val editor = EditorTestSupport.openCakeFrameEditor(activity, server.url()) as CakeFrameEditorFragment
        activity.click(R.id.text_tv)
        // The text tool opens the type dialog at once.
        assertEquals(R.id.typeFragment, editor.childNavController.currentDestination?.id)
        // The type dialog lives in the editor's nested NavHostFragment, so it is found through two
        // fragment managers in turn.
        val host = editor.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val type = host.childFragmentManager.fragments.filterIsInstance<TypeFragment>().single().requireView()
        type.findViewById<EditText>(R.id.photo_text_edtv).setText("Happy Birthday")
        type.findViewById<android.view.View>(R.id.done_btn).performClick()
        // Done goes through the main looper, so the sticker and the move to the text destination
        // appear only after settling.
        AppTestSupport.settle()
        assertEquals(R.id.textFragment, editor.childNavController.currentDestination?.id)
        val sticker = (0 until editor.binding.frameLayout.childCount).map { editor.binding.frameLayout.getChildAt(it) }
            .filterIsInstance<StickerTextView>().single()
        // tv_main is the sticker's inner TextView, which holds the typed text.
        assertEquals("Happy Birthday", sticker.tv_main!!.text.toString())

        val textColour = sticker.tv_main!!.currentTextColor
        activity.click(R.id.font_color_tv)
        // Position 3 of the colour list. The assertion only needs a colour that differs from the
        // starting one.
        tap(activity.findViewById<RecyclerView>(R.id.color_rv), 3)
        assertNotEquals(textColour, sticker.tv_main!!.currentTextColor)
        activity.click(R.id.done_iv)
        // After Done, the view model's lastTextColor holds the colour that the sticker now shows.
        assertEquals(sticker.tv_main!!.currentTextColor, editor.viewModel.lastTextColor)

        activity.click(R.id.bg_color_tv)
        tap(activity.findViewById<RecyclerView>(R.id.color_rv), 3)
        // The background is a ColorDrawable, taken from the same colorList entry as the tapped
        // position.
        assertEquals(editor.viewModel.colorList[3], (sticker.tv_main!!.background as ColorDrawable).color)
        activity.click(R.id.done_iv)

        val typeface = sticker.tv_main!!.typeface
        activity.click(R.id.font_style_tv)
        // Position 1 of the font list gives a typeface that differs from the sticker's current
        // one.
        tap(activity.findViewById<RecyclerView>(R.id.fonts_style_rv), 1)
        assertNotEquals(typeface, sticker.tv_main!!.typeface)
    }
}
