/*
 * Exercises the ad helpers under Robolectric against a plain Application. It covers consent and
 * SDK start, the interstitial gate, the interstitial, rewarded and app-open flows, banner and
 * native slots, and analytics event names. AdmobApplicationClass holds the static state these
 * helpers share, so freshState resets every flag used here before each test, and each test changes
 * only what it checks. Results are read from callback counters, container child counts, static
 * flags and the log lines ShadowLog captures.
 */
package com.example.mobileads

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.analytics.EventKey
import com.example.analytics.FirebaseAnalyticsService
import com.example.analytics.NewEventKeys
import com.example.mobileads.adsmanager.scripts.AppOpenNew
import com.example.mobileads.adsmanager.scripts.BannerWithFailCallback
import com.example.mobileads.adsmanager.scripts.InlineBanner
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AdsConfig
import com.example.mobileads.helper.canShowInterstitialAd
import com.example.mobileads.helper.loadAppOpenNew
import com.example.mobileads.helper.loadInterstitial
import com.example.mobileads.helper.loadStaticInterstitial
import com.example.mobileads.helper.resetCounter
import com.example.mobileads.helper.showAdaptiveBanner
import com.example.mobileads.helper.showAdaptiveInlineBanner
import com.example.mobileads.helper.showOnboardingBanner
import com.example.mobileads.helper.showAppOpenNew
import com.example.mobileads.helper.showInterstitialNew
import com.example.mobileads.helper.showNative
import com.example.mobileads.helper.showRewardedInterstitial
import com.example.mobileads.helper.showStaticInterstitialNew
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsJobsTest {
    private lateinit var activity: Activity

    @Before
    fun freshState() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdmobApplicationClass.apply {
            ADS_INITIALIZATION_COMPLETED = true
            CAN_LOAD_ADS = true
            isProVersion = false
            isAppActive = true
            OTHER_AD_DISPLAYED = false
            OTHER_AD_ON_DISPLAY = false
            showInterstitialAd = true
            showAllInterstitialAd = true
            checkTimeOut = true
            adCountIsOd = 0
            // A new AppOpenNew, so no app-open ad from an earlier test carries over.
            appOpenNew = AppOpenNew()
        }
        // Clearing the log means logged() sees only lines from this test.
        ShadowLog.clear()
    }

    private fun settle() {
        repeat(20) {
            // Each of the 20 rounds runs main-looper tasks due within the next second, so up to 20
            // s of delayed posts fire. Short real sleeps in between give other threads time to
            // post.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(20)
        }
    }

    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun consentStartsTheAdsSdkAndRunsEachCallbackOnce() {
        // Both flags start off so the test can show consent turning them on.
        AdmobApplicationClass.ADS_INITIALIZATION_COMPLETED = false
        AdmobApplicationClass.CAN_LOAD_ADS = false
        var completed = 0
        var consentCompleted = 0
        AdmobApplicationClass().checkAdmobConsent(activity, { completed++ }, { consentCompleted++ })
        settle()
        assertTrue(AdmobApplicationClass.CAN_LOAD_ADS)
        assertTrue(AdmobApplicationClass.ADS_INITIALIZATION_COMPLETED)
        // Each callback runs exactly once, not once per consent step.
        assertEquals(1, completed)
        assertEquals(1, consentCompleted)
    }

    @Test
    fun interstitialsAreGatedByClicksAndTheCooldown() {
        // With freshState's counter of 0 and the timeout check on, four calls in a row answer
        // true, false, false, true: a pass comes every third call.
        assertEquals(listOf(true, false, false, true), List(4) { canShowInterstitialAd() })
        AdmobApplicationClass.adCountIsOd = 3
        AdmobApplicationClass.checkTimeOut = false
        // With the count at 3 but checkTimeOut off, the gate refuses and leaves the count
        // unchanged. Turning checkTimeOut back on lets the same count pass.
        assertFalse(canShowInterstitialAd())
        assertEquals(3, AdmobApplicationClass.adCountIsOd)
        AdmobApplicationClass.checkTimeOut = true
        assertTrue(canShowInterstitialAd())
    }

    @Test
    fun theNewInterstitialShowsOnEveryThirdTryContinuesAfterItAndReportsRevenue() {
        var loaded = 0
        activity.loadInterstitial({ loaded++ }, {})
        settle()
        assertEquals(1, loaded)
        // Resetting the counter first means the three tries below start from a known count.
        resetCounter()
        var after = 0
        var without = 0
        // Of three tries, two go straight to the without callback and one shows the ad and then
        // calls after.
        repeat(3) { activity.showInterstitialNew({ after++ }, { without++ }, showAd = true, onCheck = true) }
        settle()
        assertEquals(2, without)
        assertEquals(1, after)
        assertTrue(AdmobApplicationClass.isInterstitialShowed)
        // Ad revenue is logged under the "Singular" tag as a line starting with "adRevenue".
        assertTrue(logged("Singular").any { it.startsWith("adRevenue") })
    }

    @Test
    fun theStaticInterstitialOfTheSplashContinuesAfterTheAd() {
        activity.loadStaticInterstitial({}, {})
        settle()
        var after = 0
        var without = 0
        activity.showStaticInterstitialNew({ after++ }, { without++ })
        settle()
        // The ad shows and the after callback runs; the without callback never does.
        assertEquals(1, after)
        assertEquals(0, without)
    }

    @Test
    fun theRewardedInterstitialGrantsItsReward() {
        var completed = 0
        activity.showRewardedInterstitial(onShowAdCompletedAction = { completed++ }, onFailedAdAction = {})
        // An extra six seconds of looper time comes before the usual settle rounds.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        settle()
        assertEquals(1, completed)
    }

    @Test
    fun theAppOpenAdShowsOnReturnAndHoldsTheNextInterstitialBack() {
        activity.loadAppOpenNew()
        settle()
        var done = 0
        activity.showAppOpenNew { done++ }
        settle()
        assertEquals(1, done)
        // After the app-open ad, showInterstitialAd is off and no other ad is marked as on
        // display.
        assertFalse(AdmobApplicationClass.showInterstitialAd)
        assertFalse(AdmobApplicationClass.OTHER_AD_ON_DISPLAY)
    }

    @Test
    fun anAppOpenLoadWhileTheAppIsInactiveDoesNotBlockTheNextLoad() {
        // The first load runs while the app is inactive. The second, made once the app is active,
        // must still load an ad that can be shown.
        AdmobApplicationClass.isAppActive = false
        AdmobApplicationClass.appOpenNew.loadAd(activity)
        AdmobApplicationClass.isAppActive = true
        AdmobApplicationClass.appOpenNew.loadAd(activity)
        settle()
        var done = 0
        activity.showAppOpenNew { done++ }
        settle()
        assertEquals(1, done)
        assertFalse(AdmobApplicationClass.showInterstitialAd)
    }

    @Test
    fun bannersAndNativesFillTheirSlot() {
        val container = ConstraintLayout(activity)
        val frame = FrameLayout(activity)
        val shimmer = ShimmerFrameLayout(activity)
        // The banner needs no second view here, so null is passed.
        activity.showAdaptiveBanner(container, null, frame, shimmer)
        settle()
        // The loaded banner becomes the frame's only child, the container is shown and the shimmer
        // is hidden.
        assertEquals(1, frame.childCount)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(View.GONE, shimmer.visibility)

        val nativeFrame = FrameLayout(activity)
        var loaded = 0
        activity.showNative(R.layout.medium_native_ad, ConstraintLayout(activity), nativeFrame, ShimmerFrameLayout(activity), actionLoaded = { loaded++ }, actionFailed = {})
        settle()
        assertEquals(1, loaded)
        assertEquals(1, nativeFrame.childCount)
    }

    @Test
    fun anInlineBannerShownInASecondSlotBeforeItLoadsStaysThere() {
        // One InlineBanner is shared by both slots.
        val inline = InlineBanner()
        val first = FrameLayout(activity)
        val second = FrameLayout(activity)
        activity.showAdaptiveInlineBanner(ConstraintLayout(activity), first, ShimmerFrameLayout(activity), inline) {}
        activity.showAdaptiveInlineBanner(ConstraintLayout(activity), second, ShimmerFrameLayout(activity), inline) {}
        settle()
        // Both slots ask for the ad before it loads, and it ends up only in the second slot, the
        // last one asked.
        assertEquals(0, first.childCount)
        assertEquals(1, second.childCount)
    }

    @Test
    fun aListBannerShownInASecondRowBeforeItLoadsStaysThere() {
        val banner = BannerWithFailCallback()
        val first = FrameLayout(activity)
        val second = FrameLayout(activity)
        // The same check as above with a BannerWithFailCallback and primary and backup ids.
        activity.showOnboardingBanner(AdsConfig("primary", "backup"), ConstraintLayout(activity), null, first, ShimmerFrameLayout(activity), inlineBanner = banner) {}
        activity.showOnboardingBanner(AdsConfig("primary", "backup"), ConstraintLayout(activity), null, second, ShimmerFrameLayout(activity), inlineBanner = banner) {}
        settle()
        assertEquals(0, first.childCount)
        assertEquals(1, second.childCount)
    }

    @Test
    fun analyticsFillsPlaceholdersAndDropsARepeatedEvent() {
        val analytics = FirebaseAnalyticsService(FirebaseAnalytics.getInstance(activity))
        // The placeholder takes the lowercased argument, so "birthday" and "BIRTHDAY" make the
        // same name and the repeat is not logged. The frame id 12 fills the second key's
        // placeholder.
        analytics.pushEvent(EventKey.CAKE_FRAME_ONLINE, "birthday")
        analytics.pushEvent(EventKey.CAKE_FRAME_ONLINE, "BIRTHDAY")
        analytics.pushEvent(NewEventKeys.MAIN_SCREEN_CAKE_FRAME_CLICK_WITH_FRAME_ID, "12")
        assertEquals(
            listOf("logEvent: cke_frm_birthday", "logEvent: cake_home_frm_slct_12"),
            logged("FirebaseAnalytics")
        )
    }
}
