/*
 * Loads and shows a single app-open ad, then runs a caller's completion action once the ad is
 * closed, fails or is given up on. adState is written by the load callbacks and the full-screen
 * callbacks, and the delayed coroutines in showAppOpenAd and onResume read it to decide whether to
 * show, wait or give up. The shared flags on AdmobApplicationClass link this class with other ad
 * types: no show happens unless isAppActive is true, and none happens while OTHER_AD_DISPLAYED is
 * set. Hosts call onResume and onPause from the activity lifecycle so a pending wait can be
 * resumed or cancelled. Paid events are reported to Singular as ad revenue.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.app.Dialog
import android.util.Log
import com.example.mobileads.R
import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val LOG_TAG = "Jordan_Ads"

class AppOpen {

    /**
     * The loaded ad, kept until it is shown; non-null means isAdAvailable is true, and the dismiss
     * and show-failure callbacks clear it so the next request loads a fresh one.
     */
    internal var appOpenAd: AppOpenAd? = null
    internal var loadingDialog: Dialog? = null
    /**
     * Set when an ad is asked for and cleared on dismiss or show failure; onResume re-checks the
     * ad only while this is true.
     */
    internal var requestedForAd = false
    /**
     * The completion callback from the latest showAppOpenAd, kept so onResume can run it or pass
     * it on after the activity comes back.
     */
    private var action: (() -> Unit)? = null
    /**
     * The pending delayed coroutine; each new wait overwrites it, and onPause cancels it.
     */
    private var userWaitingJob: Job? = null
    /**
     * Set when a wait expires while the ad is still LOADING, so a late onAdLoaded stores the ad
     * but does not show it after the completion action has already run.
     */
    private var waitingTimedOut = false
    internal var adState : AdState = AdState.LOAD
    /**
     * Class name passed to the last registering onResume; a later resume with the same name means
     * the same screen is returning with a request still open.
     */
    private var currentActivityRegisterCheck = ""


    /**
     * Preloads without showing; the guard skips the request while a load is in flight or an ad is
     * already held, so at most one load runs at a time.
     */
    fun loadAd(activity: Activity) {
        if (AdState.LOADING != adState && !isAdAvailable()) {
            requestedForAd = true
            adState = AdState.LOADING
            val adRequest = AdRequest.Builder().build()

            try {
                // The ad is loaded with the application context rather than the activity, and the
                // ad unit id comes from a string resource.
                AppOpenAd.load(
                    activity.applicationContext, activity.getString(R.string.app_open), adRequest,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(appOpenAd: AppOpenAd) {
                            this@AppOpen.appOpenAd = appOpenAd
                            adState = AdState.LOADED

                            // valueMicros is in millionths of the currency unit, so 1,500,000
                            // micros is reported as 1.5 in currencyCode.
                            appOpenAd.setOnPaidEventListener { adValue ->
                                val impressionRevenue = SingularAdData(
                                    "AdMob",
                                    adValue.currencyCode,
                                    adValue.valueMicros / 1000000.0
                                )
                                Singular.adRevenue(impressionRevenue)
                            }
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // A failed preload only records FAILED and is not retried here; the
                            // next loadAd or showAppOpenAd passes the guard again because no ad is
                            // held.
                            adState = AdState.FAILED
                        }
                    }
                )
            } catch (e: Exception) {
                Log.d("JORDAN", "Ads Exception Catch")
            }

        }
    }


    /**
     * Works like loadAd but shows the ad as soon as it arrives if the user is still waiting; it
     * leaves requestedForAd to its callers and resets waitingTimedOut for this new wait.
     */
    private fun loadAdWithWaiting(activity: Activity,onShowAdCompletedAction: () -> Unit) {
        if (AdState.LOADING != adState && !isAdAvailable()) {
            adState = AdState.LOADING
            waitingTimedOut = false
            val adRequest = AdRequest.Builder().build()
            try {
                AppOpenAd.load(
                    activity.applicationContext, activity.getString(R.string.app_open), adRequest,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(appOpenAd: AppOpenAd) {
                            this@AppOpen.appOpenAd = appOpenAd
                            adState = AdState.LOADED

                            appOpenAd?.let {
                                // If the app is not active, nothing runs here and the ad stays
                                // LOADED for a later timeout check or onResume to show; if another
                                // ad is on screen, the completion action runs instead of showing.
                                if (AdmobApplicationClass.isAppActive && !waitingTimedOut) {
                                    setAdListeners(activity,onShowAdCompletedAction)
                                    if (!AdmobApplicationClass.OTHER_AD_DISPLAYED) {
                                        try {
                                            appOpenAd.show(activity)
                                        } catch (e: Exception) {
                                            Log.d("JORDAN", "Ads Exception Catch")
                                        }
                                    } else {
                                        onShowAdCompletedAction()
                                    }
                                }
                            }

                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // Only the state is recorded; the waiting coroutine in showAppOpenAd
                            // or onResume later runs the completion action when it sees FAILED.
                            adState = AdState.FAILED
                        }
                    }
                )
            } catch (e: Exception) {
                Log.d("JORDAN", "Ads Exception Catch")
            }

        }
    }


    /**
     * Must run before show so the callbacks are attached; each call replaces the previous callback
     * and the action it will run, and nothing is attached when no ad is held.
     */
    internal fun setAdListeners(activity: Activity,onShowAdCompletedAction: () -> Unit) {
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Dismissal clears the ad and the request so the next call loads again, forgets the
            // registered screen, releases OTHER_AD_DISPLAYED and cancels then restarts the shared
            // countDownTimer before running the completion action.
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                requestedForAd = false
                adState = AdState.DISMISSED
                currentActivityRegisterCheck = ""
                AdmobApplicationClass.OTHER_AD_DISPLAYED =false
                AdmobApplicationClass.isInterstitialShowed = true
                AdmobApplicationClass.countDownTimer.cancel()
                AdmobApplicationClass.countDownTimer.start()
                onShowAdCompletedAction()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // appOpenAd is cleared here, so the next loadAd or showAppOpenAd requests a new one.
                appOpenAd = null
                requestedForAd = false
                adState = AdState.SHOWN_FAILED
                Log.d("onFinish","onAdFailedToShowFullScreenContent: ${adError.cause}")
                AdmobApplicationClass.OTHER_AD_DISPLAYED =false
                onShowAdCompletedAction()
            }

            override fun onAdShowedFullScreenContent() {
                // OTHER_AD_DISPLAYED is raised here so later calls in this class, which check it,
                // do not show over the ad now on screen.
                adState = AdState.SHOWING
                AdmobApplicationClass.OTHER_AD_DISPLAYED =true
            }
        }
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }



    /**
     * If an ad is already held it is shown at once; otherwise a loading dialog appears, a load
     * begins, and after waitingTime ms the coroutine acts on adState. Example with the 6000 ms
     * default: a load finishing at 2 s is shown by onAdLoaded, so at 6 s the state is SHOWING or
     * DISMISSED; a load still pending at 6 s sets waitingTimedOut and runs the completion action.
     */
    fun showAppOpenAd(activity: Activity,waitingTime : Long = 6000, onShowAdCompletedAction: () -> Unit ){
        requestedForAd = true

        // A call made while an ad is on screen returns without showing again and without running
        // its completion action.
        if (adState == AdState.SHOWING){
            return
        }
        if (appOpenAd == null ) {
            loadingDialog = createLoadingDialog(activity,"Processing")
            loadingDialog?.let {
                if (!it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    it.show()
                }
            }
            loadAdWithWaiting(activity,onShowAdCompletedAction)
            action = onShowAdCompletedAction
            // Runs on the main thread because it dismisses the dialog and shows the ad; the scope
            // is not tied to a lifecycle, which is why onPause cancels userWaitingJob.
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(waitingTime)
                loadingDialog?.let {
                    if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        it.dismiss()
                    }
                }
                when(adState){
                    AdState.LOAD -> {

                    }
                    AdState.LOADING -> {
                        waitingTimedOut = true
                        onShowAdCompletedAction()
                    }
                    // LOADED at the timeout means the ad arrived but onAdLoaded did not show it,
                    // for example because the app was not active then.
                    AdState.LOADED -> {
                        if (AdmobApplicationClass.isAppActive) {
                            setAdListeners(activity,onShowAdCompletedAction)
                            if (!AdmobApplicationClass.OTHER_AD_DISPLAYED) {
                                appOpenAd?.let {
                                    try {
                                        it.show(activity)
                                    } catch (e: Exception) {
                                        Log.d("JORDAN", "Ads Exception Catch")
                                    }
                                } ?: run {
                                    onShowAdCompletedAction()
                                }
                            } else {
                                onShowAdCompletedAction()
                            }
                        }
                    }
                    AdState.SHOWING -> {

                    }
                    AdState.FAILED -> {
                        onShowAdCompletedAction()
                    }
                    // The show-failure callback has already run the completion action.
                    AdState.SHOWN_FAILED -> {
                    }
                    // The ad was shown and closed during the wait, and the dismiss callback has
                    // already run the completion action.
                    AdState.DISMISSED -> {
                        requestedForAd = false
                    }
                    else -> {}
                }
            }
        } else {
            // With an ad already held and the app not active, nothing is shown and the completion
            // action is not run.
            if (AdmobApplicationClass.isAppActive) {
                action = onShowAdCompletedAction
                setAdListeners(activity,onShowAdCompletedAction)
                if (!AdmobApplicationClass.OTHER_AD_DISPLAYED) {
                    try {
                        appOpenAd?.show(activity)
                    } catch (e: Exception) {
                        Log.d("JORDAN", "Ads Exception Catch")
                    }
                } else {
                    onShowAdCompletedAction()
                }
            }
        }
    }

    /**
     * A resume with a new class name, or with no open request, only registers that name and closes
     * the dialog; a resume of the same screen with an open request waits 2000 ms and then acts on
     * adState much as showAppOpenAd does, using the stored action.
     */
    fun onResume(activity: Activity, callingClassName: String) {
        if (currentActivityRegisterCheck == callingClassName && requestedForAd){
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                when(adState){
                    // No load has been started yet, so one is started that shows the ad when it
                    // arrives.
                    AdState.LOAD -> {
                        action?.let { loadAdWithWaiting(activity, it) }
                    }
                    AdState.LOADING -> {
                        // Still loading after the 2 s wait, so it gives up, as the showAppOpenAd
                        // timeout does.
                        waitingTimedOut = true
                        action?.invoke()
                    }
                    AdState.LOADED -> {
                        action?.let {
                            if (AdmobApplicationClass.isAppActive) {
                                setAdListeners(activity,it)
                                if (!AdmobApplicationClass.OTHER_AD_DISPLAYED) {
                                    appOpenAd?.let {
                                        try {
                                            it.show(activity)
                                        } catch (e: Exception) {
                                            Log.d("JORDAN", "Ads Exception Catch")
                                        }
                                    }

                                } else {
                                    action?.invoke()
                                }
                            }
                        }


                    }
                    AdState.SHOWING -> {

                    }
                    AdState.FAILED -> {
                        action?.invoke()
                    }
                    AdState.SHOWN_FAILED -> {
                        action?.let {
                            if (AdmobApplicationClass.isAppActive) {
                                setAdListeners(activity,it)
                                if (!AdmobApplicationClass.OTHER_AD_DISPLAYED) {
                                    appOpenAd?.let {
                                        try {
                                            it.show(activity)
                                        } catch (e: Exception) {
                                            Log.d("JORDAN", "Ads Exception Catch")
                                        }
                                    }

                                } else {
                                    action?.invoke()
                                }
                            }
                        }

                    }
                    AdState.DISMISSED -> {
                    }
                    else -> {}
                }
            }
        } else {
            // Registers this screen, so the next resume of the same class with an open request
            // takes the branch above.
            currentActivityRegisterCheck = callingClassName

            if (loadingDialog?.isShowing == true){
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Closes the dialog and cancels the pending wait; if the wait is cancelled before it fires,
     * its completion action does not run from it, and onResume of the same screen picks the
     * request up again.
     */
    fun onPause() {
        try {
            if (loadingDialog?.isShowing == true){
                loadingDialog?.dismiss()
            }
        } catch (_:Exception){

        }

        userWaitingJob?.cancel()
    }
}
