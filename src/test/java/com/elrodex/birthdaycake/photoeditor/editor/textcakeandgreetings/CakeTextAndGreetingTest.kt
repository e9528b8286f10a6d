package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport.tap
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoeditor.fragments.text.type.TypeFragment
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.elrodex.birthdaycake.photoframe.R as AppR

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CakeTextAndGreetingTest {
    private val server = AppTestSupport.startServer()

    @After
    fun stop() = AppTestSupport.stopServer()

    @Test
    fun theCardTakesTextAndAStickerAndSavesOnToTheSaveScreen() {
        val activity = AppTestSupport.startMain().get()
        val editor = EditorTestSupport.openTextEditor(activity, "TEXT_ON_CAKE") as CakeTextAndGreetingFragment
        assertEquals(AppR.id.cakeTextAndGreetingFragment, activity.nav.currentDestination?.id)
        assertNotNull(editor.binding.imgMain.drawable)
        assertEquals(View.VISIBLE, editor.binding.waterMarkContainer.visibility)

        activity.click(R.id.text_tv)
        val host = editor.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val type = host.childFragmentManager.fragments.filterIsInstance<TypeFragment>().single().requireView()
        type.findViewById<EditText>(R.id.photo_text_edtv).setText("Happy Birthday")
        type.findViewById<View>(R.id.apply_btn).performClick()
        AppTestSupport.settle()
        activity.click(R.id.done_iv)
        assertEquals(R.id.textAndGreetingFragment, editor.childNavController.currentDestination?.id)

        activity.click(R.id.sticker_tv)
        tap(activity.findViewById<RecyclerView>(R.id.stickers_rv), 0)
        activity.click(R.id.done_iv)
        val placed = (0 until editor.binding.frameLayout.childCount).map { editor.binding.frameLayout.getChildAt(it) }
        assertEquals(1, placed.count { it is StickerTextView })
        assertEquals(1, placed.count { it is StickerImageView })

        editor.binding.saveBtn.performClick()
        AppTestSupport.settle(4)
        assertEquals(AppR.id.saveFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun changingTheCardGoesBackToTheCardList() {
        val activity = AppTestSupport.startMain().get()
        EditorTestSupport.openTextEditor(activity, "GREETINGS")
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.cake_tv).visibility)
        activity.click(R.id.greetings_tv)
        assertEquals(AppR.id.greetingsFragment, activity.nav.currentDestination?.id)
    }
}
