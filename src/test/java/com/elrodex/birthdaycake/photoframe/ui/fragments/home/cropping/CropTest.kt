/*
 * Robolectric tests with native graphics reach the crop screen by the deep link the editor's crop
 * tool uses, passing a photo path and a frame JSON. The photo is a generated 400x200 PNG with a
 * red left half and a blue right half. That split lets ratio, rotate and flip be checked by size
 * and by pixel colour. Confirming writes the crop to the cache file tempBMP and moves on to the
 * cake-frame editor with the frame and a content URI. A photo that cannot be loaded, and cancel,
 * both return to home; dragging a corner under the Original ratio keeps the crop at 2:1.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.MotionEvent
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startServer
import com.elrodex.birthdaycake.photoframe.AppTestSupport.stopServer
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.example.cropper.CropImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/** The crop screen as the cake-frame editor opens it: ratios, rotate, flip, and the cropped photo back to the editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen: Robolectric's default one leaves the cropper no height below the controls.
@Config(qualifiers = "w360dp-h760dp")
class CropTest {
    /**
     * This frame goes out in the deep link and must come back unchanged in the editor's arguments.
     */
    private val frame = """{"id":1611,"cat_id":161,"tag_title":"Free"}"""

    @Before fun setUp() { startServer() }
    @After fun tearDown() = stopServer()

    // A 400x200 photo, red on its left half and blue on its right, opened the way the editor's crop tool does.
    private fun openCrop(): MainActivity {
        val main = startMain().get()
        val photo = File(main.cacheDir, "photo.png")
        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 200) bitmap.setPixel(x, y, if (x < 200) Color.RED else Color.BLUE)
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Both parts are URI-encoded because the path's slashes and the JSON's characters would
        // otherwise break the link's path segments.
        main.nav.navigate(NavDeepLinkRequest.Builder.fromUri(
            Uri.parse("PhotoOnCake://CropFragment/${Uri.encode(photo.absolutePath)}/${Uri.encode(frame)}")).build())
        settle()
        assertEquals(R.id.cropFragment, main.nav.currentDestination?.id)
        return main
    }

    private val MainActivity.cropper get() = findViewById<CropImageView>(R.id.cropImageView)

    private fun MainActivity.chooseRatio(position: Int) {
        // Scrolled first: a position off screen has no view holder to click.
        findViewById<RecyclerView>(R.id.list_resize).apply { scrollToPosition(position); settle(1) }
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(1)
    }

    /**
     * Width over height; the 400x200 photo gives 2.
     */
    private fun ratio(bitmap: Bitmap) = bitmap.width.toFloat() / bitmap.height

    @Test
    fun ratiosRotateAndFlipShapeTheCropThatGoesBackToTheEditor() {
        val main = openCrop()
        val loaded = main.cropper.imageBitmap!!
        // The 0.02 slack absorbs pixel rounding: 16:9 is about 1.778, and a 356x200 crop gives
        // 1.78.
        assertEquals(2f, ratio(loaded), 0.02f)
        // Position 2 in the ratio list is 1:1 and position 11 is 16:9.
        main.chooseRatio(2) // 1:1
        assertEquals(1f, ratio(main.cropper.croppedBitmap!!), 0.02f)
        main.chooseRatio(11) // 16:9
        assertEquals(16f / 9, ratio(main.cropper.croppedBitmap!!), 0.02f)

        main.click(R.id.crop_rotate_right)
        // Rotating right turns 400x200 into 200x400, so the ratio becomes 0.5.
        assertEquals(0.5f, ratio(main.cropper.imageBitmap!!), 0.02f)
        main.click(R.id.crop_rotate_left)
        // Rotating left undoes the turn; the flip then swaps the halves, so a pixel 5 in from the
        // left is blue and one 5 in from the right is red.
        main.click(R.id.flip_horizontal)
        val flipped = main.cropper.imageBitmap!!
        assertEquals(Color.BLUE, flipped.getPixel(5, flipped.height / 2))
        assertEquals(Color.RED, flipped.getPixel(flipped.width - 5, flipped.height / 2))

        main.chooseRatio(2) // 1:1, centred on the line between the two colours
        main.click(R.id.crop_confirm)
        // Confirm moves on to the editor with the same frame and a content URI under the app's
        // provider.
        assertEquals(R.id.cakeFrameEditorFragment, main.nav.currentDestination?.id)
        val args = main.nav.currentBackStackEntry!!.arguments!!
        assertTrue(args.getString("frame")!!.contains("\"id\":1611"))
        assertTrue(args.getString("finalImage")!!.startsWith("content://com.elrodex.birthdaycake.photoframe.provider/"))
        // The crop is read back from the cache file confirm wrote.
        val saved = File(main.cacheDir, "tempBMP").readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(1f, ratio(saved), 0.02f)
        // A 1:1 crop of the 200-high photo takes its full height, so the saved crop is about
        // 200x200, within 2 pixels of the loaded height.
        assertTrue(abs(saved.height - loaded.height) <= 2)
    }

    @Test
    fun aPhotoThatCannotBeLoadedLeavesWithAMessage() {
        val main = startMain().get()
        // This file is never written, so the crop screen cannot load it.
        val missing = File(main.cacheDir, "missing.png")
        main.nav.navigate(NavDeepLinkRequest.Builder.fromUri(
            Uri.parse("PhotoOnCake://CropFragment/${Uri.encode(missing.absolutePath)}/${Uri.encode(frame)}")).build())
        settle()
        assertEquals("No Image...", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.home, main.nav.currentDestination?.id)
    }

    @Test
    fun cancelGoesBackWithoutWritingACrop() {
        val main = openCrop()
        main.click(R.id.crop_cancel)
        assertEquals(R.id.home, main.nav.currentDestination?.id)
        // Cancel writes no crop file.
        assertFalse(File(main.cacheDir, "tempBMP").exists())
    }

    @Test
    fun originalKeepsThePhotosRatioWhileACornerIsDragged() {
        val main = openCrop()
        main.chooseRatio(0) // Original
        val view = main.cropper
        // Maps photo pixels to view coordinates, assuming the photo is fitted and centred: scale
        // is the smaller fit factor, and left/top are the empty margins. On a 360-wide view the
        // scale is 0.9, so the photo takes 360x180.
        val scale = minOf(view.width / 400f, view.height / 200f)
        val left = (view.width - 400 * scale) / 2
        val top = (view.height - 200 * scale) / 2
        // Each event is dispatched to the cropper and recycled at once.
        fun touch(action: Int, x: Float, y: Float) =
            MotionEvent.obtain(0, 0, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        // The top-left corner is dragged a third of the way right and barely down.
        touch(MotionEvent.ACTION_DOWN, left + 1, top + 1)
        touch(MotionEvent.ACTION_MOVE, left + 400 * scale / 3, top + 5)
        touch(MotionEvent.ACTION_UP, left + 400 * scale / 3, top + 5)
        // With Original chosen, the crop keeps the photo's 2:1 ratio even though the drag is
        // mostly sideways.
        assertEquals(2f, ratio(view.croppedBitmap!!), 0.02f)
    }
}
