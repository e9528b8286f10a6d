/*
 * Drives the onboarding activities under Robolectric by clicking their Next buttons. After the
 * last step it checks that MainActivity was started with the first-open extra, that onboarding is
 * finishing, that the intro-complete key reached the preferences file, and that the main screen
 * opens on home. Static Constant values set in setUp decide which pages exist. tearDown puts those
 * values back and clears the static click time, so each test starts from the same state. Every
 * click is followed by settle(1) before the next page is read.
 */
package com.example.apponboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.example.apponboarding.ui.main.activity.OnBoardingActivity
import com.example.apponboarding.ui.main.activity.OnBoardingSecondActivity
import com.example.apponboarding.ui.utils.OnSingleClickListener
import com.example.mobileads.helper.Constant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The onboarding pages the Remote Config values choose, the intro-complete flag, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {
    /**
     * The Robolectric application, used here only for its filesDir.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The Next buttons drop clicks within 300 ms of the last one; the clock starts again in each test.
    private fun forgetLastClick() =
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

    @Before
    fun setUp() {
        // lastClickTime is static (it is set with a null receiver), so a click from an earlier
        // test could otherwise swallow this test's first Next.
        forgetLastClick()
        // What SplashActivity reads from the Remote Config defaults (remote_config_default.xml).
        Constant.showOnBoardingOne = 1
    }

    @After
    fun tearDown() {
        // These values are static and outlive the test, so each one is put back to the value the
        // other tests expect.
        forgetLastClick()
        Constant.showOnBoardingScreen2 = true
        Constant.showOnBoardingOne = 0
    }

    private fun OnBoardingActivity.pager() = findViewById<ViewPager2>(R.id.on_boarding_view_pager)

    /**
     * The "f" plus item id tag is the one ViewPager2's FragmentStateAdapter gives its page
     * fragments. With ids equal to positions, this finds the current page. The !! fails the test
     * if that page has not been created yet.
     */
    private fun OnBoardingActivity.page(): View =
        supportFragmentManager.findFragmentByTag("f${pager().currentItem}")!!.requireView()

    // The flag is written on a background thread; the file holds the key once it is stored.
    private fun introCompleteStored(): Boolean {
        // The file lives under filesDir/datastore with the Preferences DataStore suffix
        // .preferences_pb.
        val file = File(app.filesDir, "datastore/cake_app.preferences_pb")
        // Polls up to 50 times with 50 ms sleeps, about 2.5 s in all, before reporting the key as
        // missing.
        repeat(50) {
            // ISO-8859-1 maps every byte to exactly one char, so the key name can be found as
            // plain text inside the protobuf bytes.
            if (file.exists() && String(file.readBytes(), Charsets.ISO_8859_1).contains("INTRO_COMPLETE")) return true
            Thread.sleep(50)
        }
        return false
    }

    // The started main activity comes up on its home screen.
    private fun assertMainStartedBy(activity: Activity) {
        // nextStartedActivity pops the intent recorded by the last startActivity, which must be
        // the one for MainActivity.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("isAppOpenFirstTime", false))
        assertTrue(activity.isFinishing)
        assertTrue(introCompleteStored())
        // A copy of the recorded intent launches a real MainActivity, so the test can see where
        // the first open lands.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(next)).setup().get()
        settle()
        assertEquals(com.elrodex.birthdaycake.photoframe.R.id.home, main.nav.currentDestination?.id)
    }

    @Test
    fun theThreePagesOfTheDefaultsLeadToTheMainScreen() {
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // With showOnBoardingOne = 1 and page 2 left on, the adapter holds three pages. Each Next
        // moves one page on, and the activity must not finish before the third click.
        settle(1)
        assertEquals(3, onBoarding.pager().adapter?.itemCount)
        for (page in 0 until 3) {
            assertEquals(page, onBoarding.pager().currentItem)
            assertTrue(!onBoarding.isFinishing)
            onBoarding.page().findViewById<View>(R.id.btnNextOnboarding).performClick()
            settle(1)
        }
        assertMainStartedBy(onBoarding)
    }

    @Test
    fun aPageSwitchedOffIsLeftOutAndItsDotHidden() {
        // With page 2 switched off, two pages remain. The second dot is hidden while the third dot
        // stays visible.
        Constant.showOnBoardingScreen2 = false
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        settle(1)
        assertEquals(2, onBoarding.pager().adapter?.itemCount)
        assertEquals(View.GONE, onBoarding.page().findViewById<View>(R.id.indicator2).visibility)
        assertEquals(View.VISIBLE, onBoarding.page().findViewById<View>(R.id.indicator3).visibility)
        // Two clicks, one per remaining page, reach the end.
        repeat(2) {
            onBoarding.page().findViewById<View>(R.id.btnNextOnboarding).performClick()
            settle(1)
        }
        assertMainStartedBy(onBoarding)
    }

    @Test
    fun theSecondVariantLeadsToTheMainScreenInOneStep() {
        // This variant's Next button sits on the activity itself rather than in a pager page, and
        // a single click completes onboarding.
        val onBoarding = Robolectric.buildActivity(OnBoardingSecondActivity::class.java).setup().get()
        settle(1)
        onBoarding.findViewById<View>(R.id.btnNextOnboarding).performClick()
        settle(1)
        assertMainStartedBy(onBoarding)
    }
}
