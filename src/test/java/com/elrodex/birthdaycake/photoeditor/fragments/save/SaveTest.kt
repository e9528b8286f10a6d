/*
 * Tests the save screen, reached by a deep link that carries the captured image's URI, the gallery
 * copy's URI and the CAKE_FRAMES source. Each test starts the main activity, inserts a gallery row
 * through MediaStore and navigates to the screen. It then checks either the watermarked preview
 * and the share intent, the pro upgrade that removes the watermark, or the rating prompt. The
 * teardown resets the pro flag and the watermark and lock statics, because they outlive each test.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.save

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.RatingBar
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.photoeditor.EditorTestSupport
import com.elrodex.birthdaycake.photoeditor.R
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.example.inapp.helpers.Constants as InAppConstants
import com.elrodex.birthdaycake.myassets.R as AssetsR

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveTest {
    /**
     * Created per test instance; the teardown stops it and clears the server property.
     */
    private val server = AppTestSupport.startServer()

    @After
    fun stop() {
        AppTestSupport.stopServer()
        // isProVersion is held in an observable value. If it were left true, later tests would
        // start as pro users.
        InAppConstants.isProVersion.value = false
        Constants.removedWaterMark = false
        Constants.navigateFromLockAsset = false
    }

    // As the editors leave it: the captured image in a file, the watermarked copy in the gallery.
    private fun openSaveScreen(activity: MainActivity): SaveFragment {
        // The photo the helper provides for the captured image; its URI becomes the first
        // deep-link argument.
        val image = EditorTestSupport.photo(activity)
        val saved = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "saved.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!
        // Both URIs are encoded, so their slashes and colons stay inside single path segments of
        // the deep link.
        activity.nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(
            "PhotoOnCake://SaveFragment/${Uri.encode(image.toString())}/${Uri.encode(saved.toString())}/CAKE_FRAMES")).build())
        // The navigation and the screen's loading run on the main looper, so the fragment is read
        // only after settling.
        AppTestSupport.settle()
        return EditorTestSupport.current(activity) as SaveFragment
    }

    @Test
    fun theSavedPhotoShowsWithItsWatermark_sharesTheGalleryCopy_andListsOtherApps() {
        val activity = AppTestSupport.startMain().get()
        val save = openSaveScreen(activity)
        assertNotNull(save.binding.savedImagePreview.drawable)
        assertEquals(View.VISIBLE, save.binding.waterMarkIv.visibility)
        // The save panel's other apps (the promo server leaves this app out).
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recommended_apps_rv).adapter!!.itemCount)

        activity.click(R.id.share_container)
        // Share opens a chooser whose EXTRA_INTENT is the actual SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream is the MediaStore row inserted by openSaveScreen, so its authority is media
        // and not that of the captured image's URI.
        assertEquals("media", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun goingProFromTheSaveScreenSavesACopyWithoutTheWatermark() {
        val activity = AppTestSupport.startMain().get()
        val save = openSaveScreen(activity)
        // For a free user, saving to the gallery first opens the pro subscription screen.
        activity.click(R.id.save_to_gallery_container)
        assertEquals("com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity",
            shadowOf(activity).nextStartedActivity.component?.className)
        // The screen reacts to the flag turning true. It saves again without the mark, shows the
        // toast, and hides both the watermark and the save-to-gallery button.
        InAppConstants.isProVersion.value = true
        AppTestSupport.settle()
        assertEquals("WaterMark Removed and Saved", ShadowToast.getTextOfLatestToast())
        assertTrue(Constants.removedWaterMark)
        assertEquals(View.GONE, save.binding.waterMarkIv.visibility)
        assertEquals(View.GONE, save.binding.saveToGalleryContainer.visibility)
    }

    @Test
    fun everyThirdSaveScreenAsksForARating_lowOnesOpenTheFeedbackForm_highOnesTheStore() {
        val activity = AppTestSupport.startMain().get()
        // With two earlier saves already counted, this opening of the save screen is the third,
        // which the test name says asks for a rating.
        Constants.saveScreenCounter = 2 // two photos saved before
        openSaveScreen(activity)
        AppTestSupport.settle()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        // Two stars counts as a low rating, so submitting replaces the rate dialog with a separate
        // feedback dialog.
        rate.findViewById<RatingBar>(AssetsR.id.rate_us_rate_bar).rating = 2f
        rate.findViewById<View>(AssetsR.id.right_btn).performClick()
        // One second of looper time is enough for the feedback dialog to appear.
        AppTestSupport.settle(1)
        val feedback = ShadowDialog.getLatestDialog()
        assertNotEquals(rate, feedback)
        assertTrue(feedback.isShowing)
        assertNotNull(feedback.findViewById(AssetsR.id.submit_btn))
        feedback.dismiss()

        // The same rate dialog is shown again to try a high rating. Five stars opens the store
        // page for this package instead.
        rate.show()
        rate.findViewById<RatingBar>(AssetsR.id.rate_us_rate_bar).rating = 5f
        rate.findViewById<View>(AssetsR.id.right_btn).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}",
            shadowOf(activity).nextStartedActivity.dataString)
    }
}
