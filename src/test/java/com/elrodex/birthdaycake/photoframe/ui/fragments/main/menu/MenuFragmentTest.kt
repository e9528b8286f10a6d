/*
 * One Robolectric test opens the menu destination and finds the MenuFragment shown as a dialog
 * inside the nav host. It checks each menu entry: the recommended-apps list has items, share
 * starts a chooser that wraps ACTION_SEND, rate opens the Play Store page for the app's package,
 * privacy policy starts a VIEW intent, and feedback shows a dialog with a submit button. Finally
 * close dismisses the menu and leaves the home destination current. The test server runs for the
 * whole test.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.example.gallery.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {
    @Before
    fun start() {
        AppTestSupport.startServer()
    }

    @After
    fun stop() = AppTestSupport.stopServer()

    @Test
    fun menuSharesRatesOpensPrivacyAndFeedbackAndClosesHome() {
        val main = startMain().get()
        main.nav.navigate(R.id.menu)
        settle()
        // The menu is a child fragment of the nav host. single() fails if there is no MenuFragment
        // or more than one.
        val menu = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        val dialog = menu.requireDialog()
        assertTrue(dialog.isShowing)
        fun tap(id: Int) { dialog.findViewById<View>(id).performClick(); settle(1) }
        // Robolectric's nextStartedActivity removes the intent it returns, so each call reads the
        // intent started by the most recent tap.
        fun started() = shadowOf(main).nextStartedActivity

        assertTrue(dialog.findViewById<RecyclerView>(R.id.recommended_apps_rv).adapter!!.itemCount > 0)
        tap(R.id.share_tv)
        // Share starts a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
        tap(R.id.rate_us_tv)
        assertEquals("https://play.google.com/store/apps/details?id=${main.packageName}", started().dataString)
        tap(R.id.privacy_policy_tv)
        assertEquals(Intent.ACTION_VIEW, started().action)
        tap(R.id.feedback_tv)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_btn) != null)
        // The feedback dialog is dismissed so that the close tap below reaches the menu dialog.
        ShadowDialog.getLatestDialog().dismiss()

        tap(R.id.close_btn)
        assertFalse(dialog.isShowing)
        assertEquals(R.id.home, main.nav.currentDestination?.id)
    }
}
