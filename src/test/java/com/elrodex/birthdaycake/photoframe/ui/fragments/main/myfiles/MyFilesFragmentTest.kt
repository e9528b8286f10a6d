/*
 * Robolectric tests for the my-files tab of MainActivity. start installs TestMediaStore before
 * saveMedia inserts any records. From the inserted records, the photos page lists only the
 * pictures under the app's folders, and the slideshows page lists the app's video. Rows can be
 * viewed, shared and deleted, and a video row opens savedVideoFragment. Other tests check that a
 * photos-tab tap turns a swiped pager back, and that the empty state's try-now button goes home.
 * page always reads the list of the resumed pager page, and tapRow settles six seconds after each
 * tap.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager.MyFilesContentFragment
import com.example.animatedbottomnav.AnimatedBottomNavigation
import com.example.gallery.R
import com.example.gallery.TestMediaStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFilesFragmentTest {
    /**
     * The application is shared by setup and saveMedia, so permissions and inserts go to the same
     * content resolver.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppTestSupport.startServer()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // TestMediaStore is installed before any insert, so the records that saveMedia writes go
        // through it.
        TestMediaStore.install()
    }

    // Two pictures and a slideshow saved by the app, and a picture of another app.
    private fun saveMedia(): Uri? {
        // Every row uses the same columns. bucket_id is the hash of the bucket name, so each
        // folder name gets one id, and date_added runs from 1 to 4 in insertion order.
        fun save(collection: Uri, name: String, folder: String, bucket: String, added: Int) = app.contentResolver.insert(collection, ContentValues().apply {
            put("title", name); put("_display_name", name); put("mime_type", "image/png"); put("_size", 10)
            put("bucket_id", bucket.hashCode()); put("bucket_display_name", bucket); put("relative_path", folder)
            put("date_added", added); put("duration", 1000)
        })
        // Three of the four records sit under the app's Pictures/PhotoOnCake or Movies/PhotoOnCake
        // folders. Holiday is the picture from another app. The video's Uri is returned so that
        // later assertions can compare it.
        save(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "frame1.png", "Pictures/PhotoOnCake/FRAME/", "FRAME", 1)
        save(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "card.png", "Pictures/PhotoOnCake/GREETING/", "GREETING", 2)
        save(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "holiday.png", "Pictures/Holiday/", "Holiday", 3)
        return save(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "party.mp4", "Movies/PhotoOnCake/SLIDESHOW/", "SLIDESHOW", 4)
    }

    @After
    fun stop() = AppTestSupport.stopServer()

    /**
     * The pager keeps more than one page, so the resumed MyFilesContentFragment is the one on
     * screen.
     */
    private fun MainActivity.page(): RecyclerView =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<MyFilesFragment>().single().childFragmentManager.fragments
            .filterIsInstance<MyFilesContentFragment>().single { it.isResumed }.requireView().findViewById(R.id.media_rv)

    private fun MainActivity.tapRow(row: Int, id: Int) {
        // The tap goes to a child view of the row, picked by id, not to the row itself.
        page().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id).performClick()
        settle(6) // an interstitial may wait up to 4 s
    }

    @Test
    fun photosAndSlideshowsOfTheAppAreViewedSharedAndDeleted() {
        val video = saveMedia()
        val main = startMain().get()
        ((main.findViewById<AnimatedBottomNavigation>(R.id.bottom_nav).getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        settle()
        assertEquals(R.id.my_file, main.nav.currentDestination?.id)
        // Two rows: frame1 and card. The Holiday picture is not listed.
        assertEquals(2, main.page().adapter!!.itemCount)

        main.tapRow(0, R.id.content_iv)
        // The view intent's Uri is kept, so the share below can be checked against the same item.
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        main.tapRow(0, R.id.share_iv)
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(view.data, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        main.tapRow(0, R.id.delete_iv)
        // Deleting the first row leaves one picture.
        assertEquals(1, main.page().adapter!!.itemCount)

        // Tab 1 is the slideshows page, and its only row is the saved video.
        main.findViewById<RecyclerView>(R.id.my_files_types_rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(6)
        assertEquals(1, main.page().adapter!!.itemCount)
        main.tapRow(0, R.id.share_iv)
        val shareVideo = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/*", shareVideo.type)
        assertEquals(video, shareVideo.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        main.tapRow(0, R.id.content_iv)
        assertEquals(R.id.savedVideoFragment, main.nav.currentDestination?.id)
        // The saved-video screen plays the same Uri in its VideoView.
        assertEquals(video.toString(), shadowOf(main.findViewById<VideoView>(R.id.saved_video)).videoURIString)
        // The up button returns to the my-files destination.
        main.click(R.id.home_up_btn)
        assertEquals(R.id.my_file, main.nav.currentDestination?.id)
    }

    @Test
    fun afterASwipeThePhotosTabTurnsThePageBack() {
        saveMedia()
        val main = startMain().get()
        ((main.findViewById<AnimatedBottomNavigation>(R.id.bottom_nav).getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        settle()
        val pager = main.findViewById<ViewPager2>(R.id.my_files_vp)
        pager.currentItem = 1 // swiped to the slideshows
        settle()
        main.findViewById<RecyclerView>(R.id.my_files_types_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(6) // an interstitial may wait up to 4 s
        // Tapping the photos tab brings the pager back to page 0.
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun withoutSavedWorkTryNowLeadsBackHome() {
        // No media is saved here, so the list starts empty.
        val main = startMain().get()
        ((main.findViewById<AnimatedBottomNavigation>(R.id.bottom_nav).getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        settle()
        assertEquals(0, main.page().adapter!!.itemCount)
        // The try-now button is a sibling of the list inside its parent view, not a row of the
        // list.
        val tryNow = (main.page().parent as View).findViewById<View>(R.id.try_now_iv)
        assertTrue(tryNow.isShown)
        tryNow.performClick()
        settle()
        assertEquals(R.id.home, main.nav.currentDestination?.id)
    }
}
