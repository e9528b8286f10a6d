/*
 * Drives the text-on-cake and greetings editor opened by deep link. typeOnCard opens the editor on
 * a given card and waits for the card to load. It checks that the drawing frame fills its parent,
 * types text through the Type tool, and checks that the text sticker lies entirely inside the
 * frame. The two saving tests start from different card sources, an app drawable and a server
 * image, and assertSavedOnCard checks that the saved image keeps the card's colour at its top
 * centre while more than 50 pixels differ from it. The last test checks that the greetings editor
 * hides the cake tab and that its greetings tab leads back to the card list.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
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
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // One of the app's own cards, as res/raw names it.
        val editor = typeOnCard(activity, "android.resource://${activity.packageName}/drawable/boarding_one")
        assertEquals(AppR.id.cakeTextAndGreetingFragment, activity.nav.currentDestination?.id)
        // The watermark overlay is visible while editing the card.
        assertEquals(View.VISIBLE, editor.binding.waterMarkContainer.visibility)
        // The editor's own nav host starts on the text and greeting tool.
        assertEquals(R.id.textAndGreetingFragment, editor.childNavController.currentDestination?.id)

        // A sticker is picked from the first position and confirmed with done, adding an image
        // sticker beside the text sticker from typeOnCard, which gives one view of each kind.
        activity.click(R.id.sticker_tv)
        tap(activity.findViewById<RecyclerView>(R.id.stickers_rv), 0)
        activity.click(R.id.done_iv)
        val placed = (0 until editor.binding.frameLayout.childCount).map { editor.binding.frameLayout.getChildAt(it) }
        assertEquals(1, placed.count { it is StickerTextView })
        assertEquals(1, placed.count { it is StickerImageView })

        editor.binding.saveBtn.performClick()
        // The number passed in is the colour the card is expected to have at its top centre.
        assertSavedOnCard(activity, 0xFF4B74D8.toInt())
    }

    @Test
    fun aServerCardTakesTheTypedTextAndIsSavedWithIt() {
        val activity = AppTestSupport.startMain().get()
        // The card here comes from the asset server instead of the app's resources.
        typeOnCard(activity, server.url() + "images/textoncake_1711.png").binding.saveBtn.performClick()
        assertSavedOnCard(activity, 0xFF39E58F.toInt())
    }

    // The editor on the card: the card (600x750) takes the whole drawing area and the typed text lies on it in full.
    private fun typeOnCard(activity: MainActivity, card: String): CakeTextAndGreetingFragment {
        // Passing card replaces the default, which would otherwise be a freshly written photo.
        val editor = EditorTestSupport.openTextEditor(activity, "TEXT_ON_CAKE", card = card) as CakeTextAndGreetingFragment
        val frame = editor.binding.frameLayout
        // The card loads after the editor opens, so the test waits for the drawable instead of
        // settling a fixed number of times.
        AppTestSupport.waitFor { editor.binding.imgMain.drawable != null }
        // A width of 600 shows the card's bitmap was kept at its full size rather than scaled
        // down.
        assertEquals(600, (editor.binding.imgMain.drawable as BitmapDrawable).bitmap.width)
        val area = frame.parent as View
        // The frame's size equal to its parent's shows the card takes the whole drawing area.
        assertEquals(listOf(area.width, area.height), listOf(frame.width, frame.height))
        activity.click(R.id.text_tv)
        val host = editor.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // single() fails the test unless the nav host holds exactly one TypeFragment.
        val type = host.childFragmentManager.fragments.filterIsInstance<TypeFragment>().single().requireView()
        type.findViewById<EditText>(R.id.photo_text_edtv).setText("Happy Birthday")
        type.findViewById<View>(R.id.apply_btn).performClick()
        // Settling after apply lets the text sticker be added before done is pressed.
        AppTestSupport.settle()
        activity.click(R.id.done_iv)
        val text = (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<StickerTextView>().single()
        // All four edges lie within the frame and the width is positive, so the text is shown in
        // full.
        assertTrue(text.width > 0 && text.left >= 0 && text.top >= 0 && text.right <= frame.width && text.bottom <= frame.height)
        return editor
    }

    // On to the save screen, which is given the card with the text drawn on it.
    private fun assertSavedOnCard(activity: MainActivity, card: Int) {
        AppTestSupport.waitFor { activity.nav.currentDestination?.id == AppR.id.saveFragment }
        assertEquals(AppR.id.saveFragment, activity.nav.currentDestination?.id)
        val saved = BitmapFactory.decodeFile(Uri.parse(activity.nav.currentBackStackEntry!!.arguments!!.getString("finalImage")).path)
        // The top-centre pixel still has the card's colour, which shows the card fills the saved
        // image.
        assertEquals(card, saved.getPixel(saved.width / 2, 0))
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        // More than 50 pixels that differ from the card colour show that something was drawn on
        // the card.
        assertTrue(pixels.count { it != card } > 50)
    }

    @Test
    fun changingTheCardGoesBackToTheCardList() {
        val activity = AppTestSupport.startMain().get()
        EditorTestSupport.openTextEditor(activity, "GREETINGS")
        // The cake tab is INVISIBLE rather than GONE in the greetings editor, so it keeps its
        // place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.cake_tv).visibility)
        activity.click(R.id.greetings_tv)
        // The greetings tab moves the main navigation to the greetings list.
        assertEquals(AppR.id.greetingsFragment, activity.nav.currentDestination?.id)
    }
}
