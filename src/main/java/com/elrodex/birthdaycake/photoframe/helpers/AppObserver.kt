/*
 * Tracks the most recently resumed activity through the activity lifecycle callbacks, and reacts
 * to lifecycle ON_STOP and ON_START events to drive app-open ads. On ON_STOP it marks the app
 * inactive; for non-pro users it also calls loadAppOpen on the tracked activity when that is
 * DemoActivity, or MainActivity showing one of four listed fragments. On ON_START it marks the app
 * active and asks those same screens to showAppOpenAd. The two paths share mCurrentActivity and
 * the flags on AdmobApplicationClass. The instance must be registered both as activity callbacks
 * and as a lifecycle observer, because only onActivityResumed fills mCurrentActivity.
 */
package com.elrodex.birthdaycake.photoframe.helpers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.loadAppOpen
import com.example.slideshow.activity.DemoActivity
import com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageEditorFragment
import com.elrodex.birthdaycake.photoeditor.editor.cakeframe.CakeFrameEditorFragment
import com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings.CakeTextAndGreetingFragment
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeFragment
import javax.inject.Inject

class AppObserver @Inject constructor(
) : LifecycleEventObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * Set on every resume and not reset on pause or stop here; cleared when that activity is
     * destroyed, so it holds the most recently resumed live activity.
     */
    var mCurrentActivity: Activity? = null


    /**
     * Runs on ON_STOP; its screen checks mirror onForegroundEntered, so the screens that get
     * loadAppOpen here are the ones asked to show the ad on return.
     */
    private fun onBackgroundEntered() {
        // entered background
        Log.e("Aqeel", "onBackgroundEntered")
        AdmobApplicationClass.isAppActive = false
        // Pro users skip all ad work, but isAppActive has already been cleared above.
        if (!AdmobApplicationClass.isProVersion) {
            if (mCurrentActivity != null){
                // mCurrentActivity is a mutable property, so Kotlin cannot smart-cast it inside
                // this when; hence the explicit cast to MainActivity below.
                when(mCurrentActivity){
                    is MainActivity ->{
                        val navHostFragment = (mCurrentActivity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                        // Takes the first child of the nav host's fragment manager as the visible
                        // destination. The ?. chain gives null only when nav_host_fragment is not
                        // found, and that falls to else; get(0) expects at least one child.
                        val childFragment = navHostFragment?.childFragmentManager?.fragments?.get(0)

                        when(childFragment){
                            is HomeFragment ->{
                                mCurrentActivity.loadAppOpen()
                            }

                            is CakeFrameEditorFragment ->{
                                mCurrentActivity.loadAppOpen()
                            }

                            is CakeTextAndGreetingFragment ->{
                                mCurrentActivity.loadAppOpen()
                            }

                            is CollageEditorFragment ->{
                                mCurrentActivity.loadAppOpen()
                            }

                            else ->{
                                Log.d("AppOpen", "onBackgroundEntered: else")
                            }
                        }
                    }

                    is DemoActivity ->{
                        mCurrentActivity.loadAppOpen()
                    }

                    else ->{
                        Log.d("AppOpen", "onBackgroundEntered: else")
                    }
                }
            }
        }
    }

    /**
     * Runs on ON_START. An activity is resumed after it is started, so here mCurrentActivity still
     * holds the activity last resumed before the app went to background, or null if that activity
     * has been destroyed since.
     */
    private fun onForegroundEntered() {
        // entered foreground
        Log.e("Aqeel", "onForegroundEntered")
        AdmobApplicationClass.isAppActive = true

        if (!AdmobApplicationClass.isProVersion) {
            if (mCurrentActivity!= null){
                AdmobApplicationClass.isAppActive = true

                when(mCurrentActivity){
                    is MainActivity ->{
                        val navHostFragment = (mCurrentActivity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                        val childFragment = navHostFragment?.childFragmentManager?.fragments?.get(0)

                        // Only these four fragment types are asked to show the ad; any other
                        // destination just logs.
                        when(childFragment){
                            is HomeFragment ->{
                                childFragment.showAppOpenAd()
                            }

                            is CakeFrameEditorFragment ->{
                                childFragment.showAppOpenAd()
                            }

                            is CakeTextAndGreetingFragment ->{
                                childFragment.showAppOpenAd()
                            }

                            is CollageEditorFragment ->{
                                childFragment.showAppOpenAd()
                            }

                            else ->{
                                Log.d("AppOpen", "onBackgroundEntered: else")
                            }
                        }
                    }

                    is DemoActivity ->{
                        (mCurrentActivity as DemoActivity).showAppOpenAd()
                    }

                    else ->{
                        Log.d("AppOpen", "onBackgroundEntered: else")
                    }
                }
            }
        }
    }

    /**
     * Acts only on ON_STOP and ON_START; which owner sends them depends on where this observer is
     * registered.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // entered background
                onBackgroundEntered()
            }

            Lifecycle.Event.ON_START -> {
                // entered foreground
                onForegroundEntered()
            }

            else -> {
                Log.e("Aqeel", "Ignore it App Observer")
            }
        }
    }

    // When Activity Resumed
    override fun onActivityResumed(activity: Activity) {
        Log.e("Aqeel", "App OnResumed")
        mCurrentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e("Aqeel", "App onActivityPaused")

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // An identity check, so destroying some other activity does not clear the one currently
        // tracked.
        if (mCurrentActivity === activity) {
            mCurrentActivity = null
        }
    }
}
