package com.elrodex.birthdaycake.collagemaker

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel
import com.elrodex.birthdaycake.collagemaker.fragments.layouts.LayoutsViewModel
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.waitFor
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.elrodex.birthdaycake.photoeditor.helper.customviews.frame.FramePhotoLayout
import com.example.gallery.R
import com.example.inapp.helpers.Constants as ProConstants
import com.example.gallery.TestMediaStore
import com.example.gallery.helper.Response
import com.example.gallery.repositories.GalleryRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestSupport.startServer()
        TestMediaStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    @After
    fun tearDown() = AppTestSupport.stopServer()

    private val MainActivity.at get() = app.resources.getResourceEntryName(nav.currentDestination!!.id)

    private fun MainActivity.tapItem(list: Int, position: Int, part: Int = View.NO_ID) {
        waitFor { findViewById<RecyclerView>(list)?.run { scrollToPosition(position); findViewHolderForAdapterPosition(position) } != null }
        val item = findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
        (if (part == View.NO_ID) item else item.findViewById(part)).performClick()
        settle(1)
    }

    private fun ViewGroup.findViewWithText(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    // The middle pixel of each photo cell, in slot order.
    private fun MainActivity.cells() = findViewById<ViewGroup>(R.id.collage_view).children.filterIsInstance<FramePhotoLayout>()
        .single().children.map { it.drawToBitmap().run { getPixel(width / 2, height / 2) } }.toList()

    private fun slots() = LayoutsViewModel.layoutSplitLimitItemSelectedTemplateItem!!.photoItemList.map { it.imagePath }

    @Test
    fun collageFromLayoutThroughPhotosAndEditorToTheSavedScreen() {
        val first = TestMediaStore.addPhoto(app, "Camera", "a.png")
        val second = TestMediaStore.addPhoto(app, "Camera", "b.png", Color.GREEN)
        val third = TestMediaStore.addPhoto(app, "Camera", "c.png", Color.BLUE)
        val main = AppTestSupport.startMain().get()
        main.click(R.id.collage_tv)
        assertEquals("layoutsFragment", main.at)

        // The "3" category turns the pager to the three-photo layouts; one opens the gallery for three.
        main.tapItem(R.id.rv_layout_cat, 1, R.id.chip_view)
        val pager = main.findViewById<ViewPager2>(R.id.collage_splitter_vp)
        assertEquals(1, pager.currentItem)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        page.findViewById<RecyclerView>(R.id.collage_splitter_layout_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(1)
        assertEquals("galleryFragment1", main.at)
        main.tapItem(R.id.gallery_image_rv, 0)
        main.click(R.id.done_btn)
        assertEquals(app.getString(R.string.image_limit_not_completed, "1", "3"), ShadowToast.getTextOfLatestToast())
        main.tapItem(R.id.gallery_image_rv, 1)
        main.tapItem(R.id.gallery_image_rv, 2)
        main.click(R.id.done_btn)
        assertEquals("collageEditorFragment", main.at)
        assertEquals(listOf(third, second, first).map { it.toString() }, slots())
        waitFor { main.cells() == listOf(Color.BLUE, Color.GREEN, Color.RED) }
        assertEquals(listOf(Color.BLUE, Color.GREEN, Color.RED), main.cells())

        main.click(R.id.save_btn)
        waitFor { main.at == "savedFragment" }
        assertEquals("savedFragment", main.at)
        // The collage is one of the app's pictures, in the COLLAGE list of My Files.
        val repo = GalleryRepo()
        runBlocking { repo.getMyAppImages(app) }
        settle(1)
        val collages = (repo.getImagesCollage().value as Response.Success).data!!
        assertEquals(1, collages.size)

        val waterMarked = main.nav.currentBackStackEntry!!.arguments!!.getString("waterMarkUri")
        val saved = app.contentResolver.openInputStream(Uri.parse(waterMarked))!!.use { BitmapFactory.decodeStream(it) }
        val colours = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        assertTrue(colours.toSet().containsAll(listOf(Color.BLUE, Color.GREEN, Color.RED)))
        main.click(R.id.share_container)
        val chooser = generateSequence { runCatching { shadowOf(main).nextStartedActivity }.getOrNull() }
            .first { it.action == Intent.ACTION_CHOOSER }
        assertEquals(Uri.parse(waterMarked), chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertTrue(main.findViewById<RecyclerView>(R.id.recommended_apps_rv).adapter!!.itemCount > 0)

        // Remove watermark: the pro offer, and once pro, a clean copy is saved and shared.
        main.click(R.id.save_to_gallery_container)
        assertEquals("pro", main.at)
        main.nav.popBackStack()
        settle()
        ProConstants.isProVersion.value = true
        settle()
        ProConstants.isProVersion.value = false
        assertEquals("WaterMark Removed and Saved", ShadowToast.getTextOfLatestToast())
        runBlocking { repo.getMyAppImages(app) }
        settle(1)
        assertEquals(2, (repo.getImagesCollage().value as Response.Success).data!!.size)
    }

    @Test
    fun editorToolsChangeTheCollageAndReplaceSwapsAPhoto() {
        val first = TestMediaStore.addPhoto(app, "Camera", "a.png")
        val second = TestMediaStore.addPhoto(app, "Camera", "b.png", Color.GREEN)
        val main = AppTestSupport.startMain().get()
        main.click(R.id.collage_tv)
        main.tapItem(R.id.collage_splitter_layout_rv, 0)
        main.tapItem(R.id.gallery_image_rv, 0)
        main.tapItem(R.id.gallery_image_rv, 1)
        main.click(R.id.done_btn)
        val collage = ViewModelProvider(main)[CollageViewModel::class.java]

        // Tools: a wider border, a background behind the photos.
        main.click(R.id.tools_tv)
        main.findViewById<SeekBar>(R.id.border_width_skbr).progress = 50
        assertTrue(collage.mSpace > collage.DEFAULT_SPACE)
        main.click(R.id.background_tv)
        main.tapItem(R.id.background_rv, 0)
        assertNotNull(main.findViewById<ImageView>(R.id.photo_image_view).drawable)
        main.click(R.id.done_iv)

        // Frames: another two-photo template keeps the photos.
        main.click(R.id.frames_tv)
        main.tapItem(R.id.frames_rv, 1)
        main.click(R.id.done_iv)
        val template = collage.selectedTemplateItem!!
        assertNotSame(LayoutsViewModel.layoutSplitLimitItemSelectedTemplateItem, template)
        assertEquals(listOf(second.toString(), first.toString()), template.photoItemList.map { it.imagePath })

        // Stickers from the asset server go onto the collage.
        val before = main.findViewById<ViewGroup>(R.id.collage_view).childCount
        main.click(R.id.sticker_tv)
        settle()
        main.tapItem(R.id.stickers_rv, 0)
        waitFor { main.findViewById<ViewGroup>(R.id.collage_view).childCount > before }
        main.click(R.id.done_iv)
        assertEquals(before + 1, main.findViewById<ViewGroup>(R.id.collage_view).childCount)

        // Text: typed in the text dialog, it goes onto the collage as a text sticker.
        main.click(R.id.text_tv)
        val typing = ShadowDialog.getLatestDialog()
        typing.findViewById<EditText>(R.id.photo_text_edtv).setText("Happy birthday")
        typing.findViewById<View>(R.id.apply_btn).performClick()
        settle()
        main.click(R.id.done_iv)
        val collageView = main.findViewById<ViewGroup>(R.id.collage_view)
        assertEquals(before + 2, collageView.childCount)
        assertNotNull(collageView.findViewWithText("Happy birthday"))

        // Replace: the gallery opens with both photos picked; one is swapped for a new one, which
        // takes its cell, while the sticker and the text stay.
        val third = TestMediaStore.addPhoto(app, "Camera", "c.png", Color.BLUE)
        main.click(R.id.replace_image_tv)
        assertEquals("galleryFragment1", main.at)
        assertEquals("(2/2)  Photos Selected", main.findViewById<TextView>(R.id.photos_selected_tv).text.toString())
        main.tapItem(R.id.gallery_image_rv, 2)
        main.tapItem(R.id.gallery_image_rv, 0)
        main.click(R.id.done_btn)
        assertEquals("collageEditorFragment", main.at)
        assertEquals(listOf(second.toString(), third.toString()), collage.selectedImages.map { it.uri })
        waitFor { main.cells() == listOf(Color.GREEN, Color.BLUE) }
        assertEquals(listOf(Color.GREEN, Color.BLUE), main.cells())
        assertEquals(before + 2, main.findViewById<ViewGroup>(R.id.collage_view).childCount)
        assertNotNull(main.findViewById<ViewGroup>(R.id.collage_view).findViewWithText("Happy birthday"))

        // Back asks first; Discard drops the collage and leaves the editor.
        main.onBackPressedDispatcher.onBackPressed()
        val discard = ShadowDialog.getLatestDialog()
        assertTrue(discard.isShowing)
        discard.findViewById<View>(R.id.right_btn).performClick()
        settle(6) // the interstitial may wait up to 4 s
        assertEquals("galleryFragment1", main.at)
        assertTrue(collage.selectedImages.isEmpty())
    }

    // Two photos picked for the first two-photo layout, which opens the editor.
    private fun openEditorWithTwoPhotos(): MainActivity {
        TestMediaStore.addPhoto(app, "Camera", "a.png")
        TestMediaStore.addPhoto(app, "Camera", "b.png", Color.GREEN)
        val main = AppTestSupport.startMain().get()
        main.click(R.id.collage_tv)
        main.tapItem(R.id.collage_splitter_layout_rv, 0)
        main.tapItem(R.id.gallery_image_rv, 0)
        main.tapItem(R.id.gallery_image_rv, 1)
        main.click(R.id.done_btn)
        return main
    }

    @Test
    fun framesCancelGoesBackToTheTemplateLastCommittedWithDone() {
        val main = openEditorWithTwoPhotos()
        val collage = ViewModelProvider(main)[CollageViewModel::class.java]
        val templates = ViewModelProvider(main)[LayoutsViewModel::class.java].getTemplates(2)

        // Template 1 is committed; the frames screen is then opened and closed with Done untouched.
        main.click(R.id.frames_tv)
        main.tapItem(R.id.frames_rv, 1)
        main.click(R.id.done_iv)
        main.click(R.id.frames_tv)
        main.click(R.id.done_iv)
        assertSame(templates[1], collage.selectedTemplateItem)

        // A template tried and cancelled gives way to template 1 again.
        main.click(R.id.frames_tv)
        main.tapItem(R.id.frames_rv, 0)
        assertSame(templates[0], collage.selectedTemplateItem)
        main.click(R.id.cancel_iv)
        assertSame(templates[1], collage.selectedTemplateItem)
    }

    @Test
    fun stickerScreenOpensWhenTheServerHasNoStickerCategories() {
        // The asset server answers the sticker call with an empty list.
        AppTestSupport.startServerWithNoStickers()
        val main = openEditorWithTwoPhotos()

        main.click(R.id.sticker_tv)
        assertEquals(0, main.findViewById<RecyclerView>(R.id.sticker_type_rv).adapter!!.itemCount)
        main.click(R.id.done_iv)
        assertEquals("collageEditorFragment", main.at)
    }
}
