/*
 * Checks that the app-open ad shows when the main activity comes back to the foreground. The test
 * runs the startup InitializationProvider as process start would and sets both ad flags. It then
 * backgrounds the main activity and brings it back, and looks for the ad's full-screen log line.
 */
package com.elrodex.birthdaycake.photoframe

import android.app.ActivityManager
import android.content.Context
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import androidx.startup.InitializationProvider
import com.example.mobileads.helper.AdmobApplicationClass
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppOpenOnReturnTest {
    @After
    fun stop() = AppTestSupport.stopServer()

    @Test
    fun comingBackToTheHomeScreenShowsTheAppOpenAd() {
        AppTestSupport.startServer()
        val app = RuntimeEnvironment.getApplication()
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // availMem is in bytes, so 1 shl 30 gives 1,073,741,824 bytes, which is 1 GiB.
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = 1L shl 30 })
        // What the manifest's startup provider does at process start on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Both are statics, set after the startup provider runs and before the main activity
        // starts.
        AdmobApplicationClass.CAN_LOAD_ADS = true
        AdmobApplicationClass.ADS_INITIALIZATION_COMPLETED = true
        val main = AppTestSupport.startMain()

        // Pausing and stopping, then two seconds of looper time, leave the app marked inactive.
        main.pause().stop()
        settle(2)
        assertFalse(AdmobApplicationClass.isAppActive)
        // Starting and resuming again is the return that should show the ad.
        main.start().resume()
        settle(2)

        assertTrue(AdmobApplicationClass.isAppActive)
        // The ad's show is recognised only by its exact log message in ShadowLog.
        assertTrue(ShadowLog.getLogs().any { it.msg == "Ad showed fullscreen content." })
    }
}
