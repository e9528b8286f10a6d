/*
 * Runs the main screen's gallery picker end to end under Robolectric. Photos go into a
 * TestMediaStore installed fresh for each test, and the read-media permissions are granted. The
 * test then taps the folder list, the photo grid, the done button and back. Outcomes are read from
 * the navigation back stack, from the intents the shadow activity recorded and from the latest
 * toast. Picked photos reach the slideshow maker as a Gson list in the "images" extra, and reach
 * the editors as the content URI in the "finalImage" argument.
 */
package com.example.gallery

import android.Manifest
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.example.slideshow.activity.DemoActivity
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.example.gallery.models.File as Picked

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestSupport.startServer()
        // Installed after the server starts and before any photo is added; the rows added later
        // are what the gallery lists.
        TestMediaStore.install()
        // The permissions are granted up front, so the gallery never has to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    @After
    fun tearDown() = AppTestSupport.stopServer()

    private fun MainActivity.grid() = findViewById<RecyclerView>(R.id.gallery_image_rv)

    /**
     * findViewHolderForAdapterPosition answers null for items that are not laid out, and the !!
     * turns that into a test failure. wait is the number of rounds passed to settle.
     */
    private fun MainActivity.tapItem(list: Int, position: Int, wait: Int = 1) {
        findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(wait)
    }

    // Robolectric's getter is annotated non-null but answers null when nothing more was started.
    private fun MainActivity.started() =
        generateSequence { runCatching { shadowOf(this).nextStartedActivity }.getOrNull() }.map { it.component?.className }.toList()

    /**
     * Reads a TextView's current text as a plain String.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun slideshowPicksTwoToTheLimitAndOpensTheMaker() {
        // Three photos in two folders. Party is added first and the last photo last, so with
        // newest first the grid order is two, one, cake.
        val party = TestMediaStore.addPhoto(app, "Party", "cake.png")
        TestMediaStore.addPhoto(app, "Camera", "one.png")
        val last = TestMediaStore.addPhoto(app, "Camera", "two.png")
        val main = AppTestSupport.startMain().get()
        main.click(R.id.slideshow_cv)
        assertEquals("galleryFragment", app.resources.getResourceEntryName(main.nav.currentDestination!!.id))

        // The folder list: "All" with every photo, then one entry per folder, newest first.
        val folders = main.findViewById<RecyclerView>(R.id.gallery_spinner_rv)
        // Three entries: "All" plus the Party and Camera folders.
        assertEquals(3, folders.adapter!!.itemCount)
        main.click(R.id.folder_spinner)
        // Position 2 is Party, because Camera holds the newest photo and so sorts ahead of it.
        main.tapItem(R.id.gallery_spinner_rv, 2)
        assertEquals("Party", main.text(R.id.folder_spinner))
        assertEquals(1, main.grid().adapter!!.itemCount)
        main.click(R.id.folder_spinner)
        main.tapItem(R.id.gallery_spinner_rv, 0)
        // Choosing "All" at position 0 shows all three photos again.
        assertEquals(3, main.grid().adapter!!.itemCount)

        // One photo is not a slideshow: done only explains.
        main.tapItem(R.id.gallery_image_rv, 0)
        // The counter shows the number picked out of a limit of 10.
        assertEquals("(1/10)  Photos Selected", main.text(R.id.photos_selected_tv))
        main.click(R.id.done_btn)
        assertEquals(app.getString(R.string.select_photos_1), ShadowToast.getTextOfLatestToast())
        // started() drains every recorded intent, so this check also clears them before the next
        // one.
        assertFalse(DemoActivity::class.java.name in main.started())

        // Tapping a picked photo again drops it; the maker gets the two picked, in picking order.
        main.tapItem(R.id.gallery_image_rv, 1)
        main.tapItem(R.id.gallery_image_rv, 1)
        main.tapItem(R.id.gallery_image_rv, 2)
        assertEquals("(2/10)  Photos Selected", main.text(R.id.photos_selected_tv))
        main.click(R.id.done_btn)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DemoActivity::class.java.name, started.component?.className)
        // Gson decodes the extra into the app's File model, whose uri field is compared below.
        val images: List<Picked> = Gson().fromJson(started.getStringExtra("images"), object : TypeToken<List<Picked>>() {}.type)
        assertEquals(listOf(last.toString(), party.toString()), images.map { it.uri })

        // The app bar's back leaves the gallery once the interstitial has had its turn.
        main.click(R.id.home_up_btn)
        // Three settle rounds instead of one, so the interstitial turn can pass before the gallery
        // is left.
        settle(3)
        assertEquals("home", app.resources.getResourceEntryName(main.nav.currentDestination!!.id))
    }

    @Test
    fun singlePickOpensTheEditor() {
        val photo = TestMediaStore.addPhoto(app, "Camera", "one.png")
        val main = AppTestSupport.startMain().get()
        // A deep link opens the gallery directly. Its path segments carry the route arguments,
        // here TEXT_ON_CAKE and an encoded empty JSON object ({}).
        main.nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("PhotoOnCake://GalleryFragment/false/false/TEXT_ON_CAKE/1/%7B%7D")).build())
        settle()
        // 8 is View.GONE, so the done button is hidden in this single-pick route.
        assertEquals(8, main.findViewById<android.view.View>(R.id.done_btn).visibility)
        // The editor is checked as reached, not run (that is the editors' own test).
        main.tapItem(R.id.gallery_image_rv, 0, wait = 0)
        val editor = main.nav.currentBackStackEntry!!
        assertEquals("cakeTextAndGreetingFragment", app.resources.getResourceEntryName(editor.destination.id))
        assertEquals(photo.toString(), editor.arguments!!.getString("finalImage"))

        // For a cake frame the pick waits for the interstitial, then opens the frame editor with the frame.
        main.nav.popBackStack()
        // The same route with CAKE_FRAMES and the frame JSON {"id":7}. The frame editor must get
        // this JSON back in its frame argument.
        main.nav.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("PhotoOnCake://GalleryFragment/false/false/CAKE_FRAMES/1/" + Uri.encode("{\"id\":7}"))).build())
        settle()
        // The default single settle round lets the interstitial step finish before the back stack
        // is read.
        main.tapItem(R.id.gallery_image_rv, 0)
        val frameEditor = main.nav.currentBackStackEntry!!
        assertEquals("cakeFrameEditorFragment", app.resources.getResourceEntryName(frameEditor.destination.id))
        assertEquals(photo.toString(), frameEditor.arguments!!.getString("finalImage"))
        assertEquals(7, Gson().fromJson(frameEditor.arguments!!.getString("frame"), FrameBody::class.java).id)
    }

    @Test
    fun slideshowMakerFlagsSteerBackAndReturn() {
        TestMediaStore.addPhoto(app, "Camera", "one.png")
        TestMediaStore.addPhoto(app, "Camera", "two.png")
        // The controller is kept so the activity can be paused and resumed later in the test.
        val controller = AppTestSupport.startMain()
        val main = controller.get()
        main.click(R.id.slideshow_cv)
        main.tapItem(R.id.gallery_image_rv, 0)
        main.tapItem(R.id.gallery_image_rv, 1)
        // Drains the intents recorded so far, so the next nextStartedActivity is the one that back
        // starts.
        main.started()

        // "Add photo" in the maker: back hands the selection to a new maker instead of leaving.
        DemoActivity.requestPhotosClicked = true
        // Back goes through the dispatcher, which reaches the gallery's registered back callback.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        val again = shadowOf(main).nextStartedActivity
        assertEquals(DemoActivity::class.java.name, again.component?.className)
        // Both picks carry over to the new maker, and the flag is cleared so it acts only once.
        assertEquals(2, Gson().fromJson<List<Picked>>(again.getStringExtra("images"), object : TypeToken<List<Picked>>() {}.type).size)
        assertFalse(DemoActivity.requestPhotosClicked)

        // With one photo left it only explains, once.
        main.tapItem(R.id.gallery_image_rv, 1)
        DemoActivity.requestPhotosClicked = true
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(app.getString(R.string.select_photos_1), ShadowToast.getTextOfLatestToast())
        assertFalse(DemoActivity.requestPhotosClicked)
        // With too few photos, back neither opens a maker nor leaves the gallery.
        assertEquals("galleryFragment", app.resources.getResourceEntryName(main.nav.currentDestination!!.id))

        // Home on the saved screen: coming back, the gallery closes too.
        DemoActivity.finishCalled = true
        // pause().resume() plays out a return to the app. With finishCalled set, the resume must
        // leave the gallery for home and clear the flag.
        controller.pause().resume()
        settle()
        assertEquals("home", app.resources.getResourceEntryName(main.nav.currentDestination!!.id))
        assertFalse(DemoActivity.finishCalled)
    }

    @Test
    fun aDroppedPhotoLosesItsCheckMark() {
        TestMediaStore.addPhoto(app, "Camera", "one.png")
        val main = AppTestSupport.startMain().get()
        main.click(R.id.slideshow_cv)
        // Reads the check-mark visibility of the first grid cell.
        fun mark() = main.grid().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.selected_image_iv).visibility
        main.tapItem(R.id.gallery_image_rv, 0)
        assertEquals(View.VISIBLE, mark())
        main.tapItem(R.id.gallery_image_rv, 0)
        // Dropping the only pick brings the count back to 0.
        assertEquals("(0/10)  Photos Selected", main.text(R.id.photos_selected_tv))
        assertEquals(View.GONE, mark())
    }
}
