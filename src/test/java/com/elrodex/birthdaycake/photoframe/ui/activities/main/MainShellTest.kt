/*
 * Exercises the main activity's shell: the bottom tabs and back navigation, the side drawer's
 * entries, and the exit dialog's rating flow. It also covers the feedback dialog with an attached
 * image and the notification and media permission flows. A server starts before each test and
 * stops after it, and the pro flag is reset. Permission replies come from answer(). It sets
 * whether a rationale should show for each requested permission, then dispatches the result of the
 * activity's last request as the system would.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.ui.activities.pro.ProWithSubscriptionActivity
import com.example.animatedbottomnav.AnimatedBottomNavigation
import com.example.gallery.R
import com.example.inapp.helpers.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainShellTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The media permissions that My files requests. Granting them up front lets the tab test open
     * My files without a prompt.
     */
    private val media = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    @Before
    fun server() {
        AppTestSupport.startServer()
    }

    @After
    fun stop() {
        Constants.isProVersion.value = false
        AppTestSupport.stopServer()
    }

    /**
     * The tab buttons are the children of the bar's first child. As the assertions show, position
     * 0 is featured, 1 is home and 2 is My files.
     */
    private fun MainActivity.tab(position: Int) {
        val bar = findViewById<AnimatedBottomNavigation>(R.id.bottom_nav).getChildAt(0) as ViewGroup
        bar.getChildAt(position).performClick()
        settle()
    }

    /**
     * Each call takes the next started intent from the shadow, so each assertion reads the intent
     * started by its own click.
     */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun bottomTabsOpenTheirScreensAndBackLeadsHomeThenToTheExitDialog() {
        shadowOf(app).grantPermissions(*media)
        val activity = startMain().get()
        assertEquals(R.id.home, activity.nav.currentDestination?.id)

        activity.tab(0)
        assertEquals(R.id.featured, activity.nav.currentDestination?.id)
        activity.tab(2)
        assertEquals(R.id.my_file, activity.nav.currentDestination?.id)

        // Back from My files goes to home, not to featured, and the bar then selects the home tab,
        // position 1.
        activity.onBackPressed()
        settle()
        assertEquals(R.id.home, activity.nav.currentDestination?.id)
        assertEquals(1, activity.findViewById<AnimatedBottomNavigation>(R.id.bottom_nav).selectedTabPosition)

        // Back from home opens the exit dialog, and its left button finishes the activity.
        activity.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<View>(R.id.left_btn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerEntriesShareRateOpenPrivacyAndPro() {
        val activity = startMain().get()
        activity.click(R.id.menu_iv)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Robolectric draws no frames: the drawer's slide is stepped as drawing would step it.
        repeat(4) { drawer.computeScroll(); settle(1) }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // The recommended apps come from the cross-promo server's settings panel.
        assertTrue(activity.findViewById<RecyclerView>(R.id.recommended_apps_rv).adapter!!.itemCount > 0)
        // Free users do not see the cancel-subscription entry.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cancel_subscription_container).visibility)

        activity.click(R.id.share_container)
        val share = activity.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the store link's id parameter for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${app.packageName}"))
        activity.click(R.id.rate_us_container)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", activity.started().dataString)
        activity.click(R.id.privacy_policy_container)
        assertEquals(Intent.ACTION_VIEW, activity.started().action)
        activity.click(R.id.pro_btn)
        assertEquals(ProWithSubscriptionActivity::class.java.name, activity.started().component?.className)
    }

    @Test
    fun proUsersGetTheCancelSubscriptionEntryInsteadOfPromos() {
        val activity = startMain().get()
        Constants.isProVersion.value = true // after the start, which restores the stored flag
        activity.click(R.id.menu_iv)
        // For a pro user the recommended-apps list is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recommended_apps_rv).visibility)
        activity.click(R.id.cancel_subscription_container)
        // The cancel entry opens the store's subscriptions page.
        assertEquals("https://play.google.com/store/account/subscriptions", activity.started().dataString)
    }

    @Test
    fun theExitDialogsRateTakesHighStarsToTheStoreAndLowStarsToFeedback() {
        val activity = startMain().get()
        // Presses back to open the exit dialog, then its right button to reach the rating dialog.
        // It sets the stars, submits, and returns whichever dialog is latest afterwards.
        fun rate(stars: Float): Dialog {
            activity.onBackPressed()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
            val rating = ShadowDialog.getLatestDialog()
            rating.findViewById<RatingBar>(R.id.rate_us_rate_bar).rating = stars
            rating.findViewById<View>(R.id.right_btn).performClick()
            return ShadowDialog.getLatestDialog()
        }
        rate(5f)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", activity.started().dataString)
        // Two stars leads to the feedback dialog. Neither rating finishes the activity.
        assertTrue(rate(2f).findViewById<View>(R.id.submit_btn).isShown)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun feedbackFromTheDrawerAttachesThePickedImage() {
        val activity = startMain().get()
        activity.click(R.id.menu_iv)
        activity.click(R.id.feed_back_container)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.description_edtv).setText("Lovely frames")
        dialog.findViewById<View>(R.id.add_image).performClick()
        val pick = activity.started()
        assertEquals(Intent.ACTION_PICK, pick.action)

        // The pick result points at a file in the app's files directory.
        val picked = File(app.filesDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        settle()
        // After the picker returns, the dialog is still up and keeps the typed description.
        assertTrue(dialog.isShowing)
        assertEquals("Lovely frames", dialog.findViewById<EditText>(R.id.description_edtv).text.toString())
        dialog.findViewById<View>(R.id.submit_btn).performClick()
        // Submitting opens a chooser whose SEND intent carries the picked image as its stream.
        val mail = activity.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertNotNull(mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    // Answers the activity's pending permission request the way the system does.
    private fun MainActivity.answer(results: Int, rationale: Boolean) {
        // The request must already be pending. If nothing was requested, there is no request to
        // read.
        val request = shadowOf(this).lastRequestedPermission
        // Sets the rationale flag for every permission in the request. The activity reads this
        // flag to choose between asking again and sending the user to settings.
        request.requestedPermissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, rationale) }
        // Dispatches under the key Activity uses for requestPermissions, with every entry given
        // the same result. For two media permissions denied, that is [DENIED, DENIED].
        shadowOf(this).internalCallDispatchActivityResult(
            "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { results })
        )
        // One second of looper time lets the activity's reaction, such as a dialog or a
        // navigation, take place.
        settle(1)
    }

    @Test
    fun anInterruptedMediaRequestLeavesMyFilesClosed() {
        val activity = startMain().get()
        // Answers the notification request made at start, so that the media request is the one
        // still pending after the tab tap.
        activity.answer(PackageManager.PERMISSION_DENIED, false)
        activity.tab(2)
        // An interrupted request comes back with no permissions and no results.
        shadowOf(activity).internalCallDispatchActivityResult(
            "@android:requestPermissions:", shadowOf(activity).lastRequestedPermission.requestCode, Activity.RESULT_CANCELED, null)
        settle(1)
        // With no results at all, My files stays closed and navigation remains on home.
        assertEquals(R.id.home, activity.nav.currentDestination?.id)
    }

    @Test
    fun notificationAndMediaPermissionsAskExplainAndSendToSettings() {
        val activity = startMain().get()
        // The only permission requested at start is notifications.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        activity.answer(PackageManager.PERMISSION_DENIED, false)

        // My files without media access: asked; refused with a rationale, the dialog asks again.
        activity.tab(2)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(media.toList(), request.requestedPermissions.toList())
        // Denied with a rationale, so accepting the explanation dialog asks again. That produces a
        // new request object, compared by identity.
        activity.answer(PackageManager.PERMISSION_DENIED, true)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accept_btn).performClick()
        assertTrue(shadowOf(activity).lastRequestedPermission !== request)

        // Refused for good: the dialog sends the user to the app's settings.
        activity.answer(PackageManager.PERMISSION_DENIED, false)
        // Denied without a rationale counts as permanent, so accepting now opens the app's details
        // page in Settings.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accept_btn).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, activity.started().action)

        // Declining the dialog says so; My files stays closed until media access is granted.
        activity.tab(0)
        // Going to featured first means the next tap on My files starts a new request.
        activity.tab(2)
        activity.answer(PackageManager.PERMISSION_DENIED, false)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.decline_btn).performClick()
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
        // Declining leaves navigation on featured, where the user was before.
        assertEquals(R.id.featured, activity.nav.currentDestination?.id)
        activity.tab(1)
        activity.tab(2)
        // Once granted, the same tap on My files opens it.
        activity.answer(PackageManager.PERMISSION_GRANTED, false)
        assertEquals(R.id.my_file, activity.nav.currentDestination?.id)
    }
}
