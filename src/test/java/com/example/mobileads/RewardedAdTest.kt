/*
 * Shows a rewarded ad from a bare Robolectric activity. It checks that the completion callback
 * runs once, and the failure callback never, only after main-looper time has passed and not during
 * the showRewarded call.
 */
package com.example.mobileads

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.showRewarded
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedAdTest {
    @Test
    fun rewardReachesTheCallerOnlyAfterTheAdIsWatched() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Robolectric's ActivityManager shadow now reports 1L shl 30 = 1,073,741,824 bytes of
        // available memory to getMemoryInfo callers.
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = 1L shl 30 })
        AdmobApplicationClass.ADS_INITIALIZATION_COMPLETED = true
        var rewarded = 0
        var failed = 0

        activity.showRewarded(onShowAdCompletedAction = { rewarded++ }, onFailedAdAction = { failed++ })
        assertEquals(0, rewarded)
        // Runs the main-looper tasks due within the next 6 s of Robolectric's clock, so the reward
        // must come from such a posted task.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)

        assertEquals(1, rewarded)
        assertEquals(0, failed)
    }
}
