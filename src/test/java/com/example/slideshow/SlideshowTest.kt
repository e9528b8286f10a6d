/*
 * Drives the slideshow flow under Robolectric with native graphics. DemoActivity is opened with
 * picked photos, saving hands over to SavedActivity, and My Files' saved-video screen plays and
 * shares a video. Each test starts AppTestSupport's server and installs TestMediaStore, whose
 * addPhoto puts coloured photos into the media store; the server is stopped afterwards. Tests that
 * write static state (Constants.selectedMusic, Constants.saveScreenCounter, DemoActivity's
 * requestPhotosClicked and finishCalled) set it back at their end. Started intents are read off
 * the activity's shadow one at a time.
 */
package com.example.slideshow

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragmentDirections
import com.example.gallery.TestMediaStore
import com.example.gallery.enums.MediaType
import com.example.gallery.repositories.GalleryRepo
import com.example.gallery.helper.Response
import com.example.slideshow.activity.DemoActivity
import com.example.slideshow.activity.SavedActivity
import com.example.slideshow.movie.PhotoMovie
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.jcodec.codecs.mpa.Mp3Decoder
import org.jcodec.common.io.ByteBufferSeekableByteChannel
import org.jcodec.common.io.NIOUtils
import org.jcodec.containers.mp3.MPEGAudioDemuxer
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import com.example.gallery.models.File as Picked

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlideshowTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestSupport.startServer()
        TestMediaStore.install()
    }

    @After
    fun tearDown() = AppTestSupport.stopServer()

    // The gallery's hand-over: the picked photos as JSON in "images".
    private fun maker(vararg photos: Uri): DemoActivity {
        // Each Uri becomes a gallery File record carrying its string form, MIME type image/png and
        // MediaType.IMAGES; the other constructor arguments are fixed values.
        val picked = photos.map { Picked(it.toString(), "", "", -1, "image/png", 0, MediaType.IMAGES, true) }
        val intent = Intent(app, DemoActivity::class.java).putExtra("images", Gson().toJson(picked))
        // setup() takes the activity through create, start and resume, and then one settle(1)
        // round runs before the activity is handed back.
        return Robolectric.buildActivity(DemoActivity::class.java, intent).setup().get().also { settle(1) }
    }

    /**
     * Pops the next intent the activity started, and runCatching also turns any exception into
     * null. A null ends the generateSequence loops below, so their first() throws
     * NoSuchElementException when no matching intent is left.
     */
    private fun Activity.started(): Intent? = runCatching { shadowOf(this).nextStartedActivity }.getOrNull()

    /**
     * Wraps raw bytes in a seekable channel, the input that jcodec's MP3 and MP4 demuxers read.
     */
    private fun ByteArray.channel() = ByteBufferSeekableByteChannel(ByteBuffer.wrap(this), size)

    @Test
    fun savesTheSlideshowAsMp4WhereMyFilesFindsIt() {
        // Selects bundled track 2 before the maker opens; the test sets it back to 1 once the
        // saved screen has been checked.
        Constants.selectedMusic = 2
        val maker = maker(TestMediaStore.addPhoto(app, "Camera", "a.png", Color.RED), TestMediaStore.addPhoto(app, "Camera", "b.png", Color.BLUE))
        maker.click(R.id.save_btn)
        var saved: Intent? = null
        // Polls for the hand-over for up to 120 settle(1) rounds, leaving as soon as an intent for
        // SavedActivity has been started.
        for (second in 0 until 120) {
            saved = maker.started()?.takeIf { it.component?.className == SavedActivity::class.java.name }
            if (saved != null) break
            settle(1)
        }
        // Home on the saved screen closes the maker too.
        shadowOf(maker).receiveResult(saved!!, Activity.RESULT_OK, Intent())
        assertTrue(maker.isFinishing)
        val video = Uri.parse(saved.getStringExtra("video_path"))
        val bytes = app.contentResolver.openInputStream(video)!!.use { it.readBytes() }
        // An MP4 file opens with a box whose 4-byte size is followed by its 4-byte type, so bytes
        // 4 to 7 spell ftyp.
        assertEquals("ftyp", String(bytes, 4, 4))
        // Track 2 (a tone, not silence) is the sound, looped to the movie's length: two photos of 3 s.
        val mp3 = MPEGAudioDemuxer(app.assets.open("music/bg2.mp3").use { it.readBytes() }.channel())
        val decoder = Mp3Decoder()
        // Decodes the bundled MP3 frame by frame into one flat list of PCM bytes, which serves as
        // the reference for the movie's sound.
        val track = generateSequence { mp3.nextFrame() }.flatMap { NIOUtils.toArray(decoder.decodeFrame(it.data, ByteBuffer.allocate(4608)).data).asIterable() }.toList()
        val audio = MP4Demuxer.createMP4Demuxer(bytes.channel()).audioTracks.single()
        assertEquals(22050, audio.meta.audioCodecMeta.sampleRate)
        assertEquals(6.0, audio.meta.totalDuration, 0.01)
        val sound = generateSequence { audio.nextFrame() }.flatMap { NIOUtils.toArray(it.data).asIterable() }.toList().toByteArray()
        // 6 × 22050 × 2 = 264,600 bytes of sound in all.
        assertEquals(6 * 22050 * 2, sound.size)
        assertTrue(sound.any { it != 0.toByte() })
        // Expected byte i is track[i mod track.size], so the decoded track repeats from its first
        // byte. For a 100,000-byte track, byte 264,599 would be track[64,599]. The movie's audio
        // frames must therefore hold exactly these uncompressed bytes.
        assertArrayEquals(ByteArray(sound.size) { track[it % track.size] }, sound)
        // The saved screen plays it.
        val screen = Robolectric.buildActivity(SavedActivity::class.java, saved).setup().get()
        // The VideoView's shadow records the Uri it was given, which must be the saved video's
        // content Uri.
        assertEquals(video.toString(), shadowOf(screen.findViewById<VideoView>(R.id.saved_video)).videoURIString)
        Constants.selectedMusic = 1

        // My Files lists the app's videos by folder: the slideshow is in SLIDESHOW.
        val repo = GalleryRepo()
        // The fetch runs inside runBlocking, and its answer is read afterwards from the
        // no-argument getMyAppVideoFolders.
        runBlocking { repo.getMyAppVideoFolders(app) }
        settle(1)
        val folders = (repo.getMyAppVideoFolders().value as Response.Success).data!!
        assertEquals(listOf("SLIDESHOW"), folders.map { it.name })
    }

    @Test
    fun aFilterChangesThePreview() {
        val maker = maker(TestMediaStore.addPhoto(app, "Camera", "a.png", Color.RED))
        // The preview bitmap is captured once, before the filter is picked. The later pixel read
        // uses this same Bitmap object, so the filter has to redraw into it in place. center
        // serves as both x and y.
        val preview = (maker.findViewById<ImageView>(R.id.gl_texture).drawable as BitmapDrawable).bitmap
        val center = PhotoMovie.WIDTH / 2
        assertEquals(Color.RED, preview.getPixel(center, center))
        maker.click(R.id.filter_container)
        // The second card is Gray.
        val cards = maker.findViewById<RecyclerView>(R.id.recyclerview)
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(1)
        val pixel = preview.getPixel(center, center)
        // Equal red, green and blue means the centre pixel has lost its colour.
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel))
    }

    @Test
    fun withoutPhotosNothingIsSavedAndAddPhotoGoesBackToTheGallery() {
        // No Uris means an empty images list in the intent.
        val maker = maker()
        maker.click(R.id.save_btn)
        assertEquals(app.getString(R.string.select_photos), ShadowToast.getTextOfLatestToast())
        // The refused save leaves the save button enabled.
        assertTrue(maker.findViewById<View>(R.id.save_btn).isEnabled)
        maker.click(R.id.add_photo_container)
        // requestPhotosClicked is a static flag on DemoActivity, so the test resets it at its end.
        assertTrue(DemoActivity.requestPhotosClicked)
        assertTrue(maker.isFinishing)
        DemoActivity.requestPhotosClicked = false
    }

    @Test
    fun musicPickerSetsTheBundledTrackOrAsksForAFile() {
        val maker = maker(TestMediaStore.addPhoto(app, "Camera", "a.png"))
        // The copy is deleted first, so the length check below can only pass on a file written by
        // this pick.
        File(app.filesDir, "bg2.mp3").delete()
        // Robolectric plays no audio: every track is taken as playable. (The preview buttons hand
        // MediaPlayer a FileDescriptor, which Robolectric reads only with java.io opened.)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        maker.click(R.id.music_container)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.music_2_check_btn).performClick()
        settle(1)
        assertFalse(dialog.isShowing)
        assertEquals(2, Constants.selectedMusic)
        // Picking track 2 leaves a copy of music/bg2.mp3 from the assets in filesDir, and equal
        // lengths show that the copy is whole.
        assertEquals(app.assets.open("music/bg2.mp3").use { it.readBytes().size }.toLong(), File(app.filesDir, "bg2.mp3").length())

        maker.click(R.id.music_container)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.device_storage).performClick()
        settle(1)
        assertEquals(0, Constants.selectedMusic)
        val pick = generateSequence { maker.started() }.first { it.action == Intent.ACTION_GET_CONTENT }
        assertEquals("audio/*", pick.type)
        Constants.selectedMusic = 1
    }

    @Test
    fun savedScreenPlaysSharesAndGoesHome() {
        val video = "content://media/external/video/media/7"
        // The counter is shared, so it is set to 0 to make the rating dialog appear at a known
        // point, after the settle(4) below.
        Constants.saveScreenCounter = 0
        val saved = Robolectric.buildActivity(SavedActivity::class.java, Intent().putExtra("video_path", video)).setup().get()
        settle()
        assertEquals(video, shadowOf(saved.findViewById<VideoView>(R.id.saved_video)).videoURIString)
        assertTrue(saved.findViewById<RecyclerView>(R.id.recommended_apps_rv).adapter!!.itemCount > 0)

        saved.click(R.id.share_container)
        val chooser = generateSequence { saved.started() }.first { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real share intent in EXTRA_INTENT, and its EXTRA_STREAM must be
        // the video Uri.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse(video), share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        // Every other visit asks for a rating; a low one opens the feedback form, sent by mail.
        settle(4)
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        rate.findViewById<RatingBar>(com.example.gallery.R.id.rate_us_rate_bar).rating = 2f
        rate.findViewById<View>(com.example.gallery.R.id.right_btn).performClick()
        settle(1)
        val feedback = ShadowDialog.getLatestDialog()
        assertTrue(feedback.isShowing)
        feedback.findViewById<EditText>(com.example.gallery.R.id.description_edtv).setText("More music")
        feedback.findViewById<View>(com.example.gallery.R.id.submit_btn).performClick()
        // Submitting starts a chooser whose wrapped intent is the mail, with a single recipient
        // and the typed text in its body.
        val mail = generateSequence { saved.started() }.first { it.action == Intent.ACTION_CHOOSER }
            .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("feedback@studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("More music"))

        saved.click(R.id.home_btn)
        // Home sets DemoActivity's static finishCalled flag and ends the saved screen with
        // RESULT_OK; the flag is reset at the end.
        assertTrue(DemoActivity.finishCalled)
        assertEquals(Activity.RESULT_OK, shadowOf(saved).resultCode)
        assertTrue(saved.isFinishing)
        DemoActivity.finishCalled = false
    }

    @Test
    fun myFilesSavedVideoScreenPlaysAndShares() {
        val video = "content://media/external/video/media/9"
        val main = AppTestSupport.startMain().get()
        // Navigates to My Files first and then to the saved-video screen with the video Uri as
        // argument, settling after each step.
        main.nav.navigate(com.example.gallery.R.id.my_file)
        settle()
        main.nav.navigate(MyFilesFragmentDirections.actionMyFileToSavedVideoFragment(video))
        settle()
        assertEquals(video, shadowOf(main.findViewById<VideoView>(R.id.saved_video)).videoURIString)
        main.click(R.id.share_container)
        val chooser = generateSequence { main.started() }.first { it.action == Intent.ACTION_CHOOSER }
        assertEquals(Uri.parse(video), chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }
}
