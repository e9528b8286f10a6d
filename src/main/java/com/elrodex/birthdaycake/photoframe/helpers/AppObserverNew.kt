/*
 * Gates app-open ads on return to foreground by available RAM, pro status and a first-start flag.
 * Activity callbacks record the current activity on start and resume, and clear it on destroy.
 * Lifecycle ON_STOP and ON_DESTROY mark the app inactive, and ON_START runs onForegroundEntered.
 * There, the first qualifying start only clears appStart, and later starts ask MainActivity's
 * visible fragment to show the ad. When the ad is not allowed, AdmobApplicationClass.showAppOpen
 * is set instead.
 */
package com.elrodex.birthdaycake.photoframe.helpers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.inapp.helpers.Constants
import com.example.mobileads.adsmanager.scripts.AppOpenNew
import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageEditorFragment
import com.elrodex.birthdaycake.photoeditor.editor.cakeframe.CakeFrameEditorFragment
import com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings.CakeTextAndGreetingFragment
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeFragment

class AppObserverNew(private val appOpen: AppOpenNew, private val context: Context) :
    LifecycleEventObserver,
    Application.ActivityLifecycleCallbacks {
    private var mCurrentActivity: Activity? = null
    /**
     * Stays true until the first ON_START that passes the pro and RAM checks while an activity is
     * tracked, so that start never shows an ad.
     */
    private var appStart = true
    /**
     * Compared in MB with the free-memory figure; a value equal to it counts as too low.
     */
    private val ramThresholdMb = 250

    private fun onBackgroundEntered() {
        // App entered background
        AdmobApplicationClass.isAppActive = false
    }

    /**
     * Returns free memory (MemoryInfo.availMem) in MB using integer division, despite the name.
     * For example, 524,288,000 bytes gives 500; any exception yields null.
     */
    private fun getCurrentRamUsageMb(context: Context): Long? {
        return try {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
            val memoryInfo = android.app.ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // availMem is free RAM in bytes
            val avail = memoryInfo.availMem / 1024L / 1024L
            avail
        } catch (e: Exception) {
            null
        }
    }
    private fun onForegroundEntered() {


        // entered foreground
        AdmobApplicationClass.isAppActive = true

        val availMb = try {
            getCurrentRamUsageMb(context) ?: -1L
        } catch (e: Exception) {
            -1L
        }

        // If available > threshold => allow showing app open ad
        Log.i("RamCheck", "onForegroundEntered: $availMb")
        // True when free RAM is above the threshold or unknown (-1). Traced: 500 passes, 250 and
        // 120 fail, and -1 passes.
        val canShowByRam = (availMb != -1L && availMb > ramThresholdMb) || (availMb == -1L)
        if (!Constants.isProVersion() && canShowByRam) {

            if (mCurrentActivity != null) {
                if (!appStart) {
                    // Only MainActivity is handled; any other tracked activity does nothing on
                    // this path.
                    when (mCurrentActivity) {
                        is MainActivity -> {
                            val navHostFragment =
                                (mCurrentActivity as MainActivity).supportFragmentManager.findFragmentById(
                                    R.id.nav_host_fragment
                                )
                            val childFragment =
                                navHostFragment?.childFragmentManager?.fragments?.get(0)

                            // Each listed fragment gets its showAppOpen flag set to true before
                            // its show method is called.
                            when (childFragment) {
                                is HomeFragment -> {
                                    childFragment.showAppOpen = true
                                    childFragment.showAppOpenNew()
                                }

                                is CakeFrameEditorFragment -> {
                                    childFragment.showAppOpen = true
                                    childFragment.showAppOpenAdNew()
                                }

                                is CakeTextAndGreetingFragment -> {
                                    childFragment.showAppOpen = true
                                    childFragment.showAppOpenAdNew()
                                }

                                is CollageEditorFragment -> {
                                    childFragment.showAppOpen = true
                                    childFragment.showAppOpenAdNew()
                                }

                                else -> {
                                    Log.d("AppOpen", "onBackgroundEntered: else")
                                }
                            }
                        }

                    }
                } else {
                    appStart = false
                }
            }
        } else {
            // Reached for pro users or when RAM is low, but not when mCurrentActivity is null.
            // appStart is left unchanged on this path.
            AdmobApplicationClass.showAppOpen = true
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // app went to background
                onBackgroundEntered()
            }

            Lifecycle.Event.ON_START -> {
                // app went to foreground
                onForegroundEntered()
            }

            // Clears isAppActive on ON_DESTROY as well as on ON_STOP.
            Lifecycle.Event.ON_DESTROY -> {
                // app closed
                AdmobApplicationClass.isAppActive = false
            }

            else -> Unit
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {

        mCurrentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {

        // While appOpen reports an ad showing, a started activity is not recorded here, though
        // onActivityResumed still records it once it resumes.
        if (!appOpen.isShowingAd) {
            mCurrentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check, so only the tracked activity's own destruction clears the reference.
        if (mCurrentActivity === activity) {
            mCurrentActivity = null
        }
    }

}
