/*
 * Loads and shows an AdMob interstitial, tracks its lifecycle in adState, and reports each paid
 * event to Singular as ad revenue. showInterstitial either shows an ad that is already loaded or
 * shows a dialog, starts a load, and after waitingTime on the main thread decides from adState
 * whether to show the ad or report an error. setInterstitialAdListeners wires the full screen
 * callbacks that give the caller's action its result, either when the ad appears or when it is
 * dismissed, and that can preload the next ad. The host must forward onPause and onResume, so the
 * waiting job stops on pause and a pending request is picked up again for the same calling class
 * name.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.example.mobileads.R
import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createLoadingDialog
import com.example.mobileads.helper.createSavingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Interstitial {

    /**
     * The loaded ad, or null when none is ready. Null is the condition for starting a new load,
     * and it is cleared on load failure and after dismissal, so each ad is shown only once.
     */
    internal var mInterstitialAd: InterstitialAd? = null
    /**
     * True from a showInterstitial call until that request ends; onResume only picks a request up
     * again while this is set.
     */
    internal var requestedForAd = false
    /**
     * Lifecycle position of the current ad, starting at LOAD before any request; the waiting job
     * and onResume both branch on it.
     */
    internal var adState: AdState = AdState.LOAD
    internal var loadingDialog: Dialog? = null

    /**
     * Runs the delayed decision; onPause cancels it and onResume replaces it.
     */
    private var userWaitingJob: Job? = null
    /**
     * Kept from the latest showInterstitial so onResume can pass the same preload choice.
     */
    private var preLoad: Boolean = false
    /**
     * Callback of the latest request that took the waiting path, reused by onResume to finish that
     * request.
     */
    private var action: ((isAdError: Boolean) -> Unit)? = null

    /**
     * Starts a load only when no ad is held, so calls made while an ad is loaded do nothing. It
     * sets no full screen listeners; showInterstitial registers them right before show.
     */
    fun loadInterstitial(context: Context) {
        var adRequest: AdRequest? = null
        if (mInterstitialAd == null) {
            adRequest = AdRequest.Builder().build()

            // Set before the request, so a waiting job sees LOADING until a load callback changes
            // it.
            adState = AdState.LOADING
            try {
                InterstitialAd.load(
                    context.applicationContext,
                    context.getString(R.string.interstitial),
                    adRequest!!,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            adState = AdState.FAILED
                            mInterstitialAd = null
                            Log.e("Rowan", "Interstital onAdFailed - ${adError.code}")
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            adState = AdState.LOADED
                            mInterstitialAd = interstitialAd
                            Log.e("Rowan", "Interstital onAdLoaded")
                            // Each paid event converts micros to whole currency units and sends
                            // them with the currency code to Singular; for example, valueMicros
                            // 2,500 gives 2500 / 1,000,000 = 0.0025.
                            interstitialAd.setOnPaidEventListener { adValue ->
                                val campaign = adValue.currencyCode
                                val milliAmount = adValue.valueMicros / 1_000_000.0
                                val singularAdData = SingularAdData("AdMob", campaign, milliAmount)
                                Singular.adRevenue(singularAdData)
                                Log.d(
                                    "REVLOG", "onAdLoaded" + ": " + "NetworkName" + " -- " +
                                            " " + " currencyCode" + "--" + campaign + " " + " ---" + "revenueAd" + " " + milliAmount
                                )
                            }
                        }
                    })
            } catch (ex: Exception) {
                // A load that throws is only logged, and adState stays LOADING, which the waiting
                // job reports to the caller as an error.
                Log.d("MILO", "Ads Exception Catch")
            }
        }
    }

    /**
     * Same load as loadInterstitial, but on success it also attaches the full screen listeners for
     * this request, so the ad is ready when the waiting job or onResume finds LOADED. Nothing
     * happens if an ad is already held.
     */
    private fun loadInterstitialWithWaiting(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        onShowAdCompletedAction: (isAdError: Boolean) -> Unit
    ) {
        var adRequest: AdRequest? = null
        if (mInterstitialAd == null) {
            adRequest = AdRequest.Builder().build()
            adState = AdState.LOADING
            try {
                InterstitialAd.load(
                    activity.applicationContext,
                    activity.getString(R.string.interstitial),
                    adRequest!!,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // The decision is left to the waiting job or to onResume, and both
                            // report FAILED to the caller as an error.
                            adState = AdState.FAILED
                            mInterstitialAd = null
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            adState = AdState.LOADED
                            mInterstitialAd = interstitialAd
                            interstitialAd.setOnPaidEventListener { adValue ->
                                val campaign = adValue.currencyCode
                                val milliAmount = adValue.valueMicros / 1_000_000.0
                                val singularAdData =
                                    SingularAdData("AdMob", campaign, milliAmount)
                                Singular.adRevenue(singularAdData)
                            }

                            // Registered at load time with this request's activity and callback; a
                            // later show registers them again and replaces these.
                            setInterstitialAdListeners(
                                activity,
                                preLoad,
                                onDismiss,
                                onShowAdCompletedAction
                            )
                        }
                    })
            } catch (ex: Exception) {
                Log.d("MILO", "Ads Exception Catch")
            }
        }
    }

    /**
     * Does nothing without a loaded ad. The onDismiss flag picks when the action gets false: true
     * means at dismissal, false means as soon as the ad shows. A failure to show always passes
     * true.
     */
    internal fun setInterstitialAdListeners(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        onShowAdCompletedAction: (isAdError: Boolean) -> Unit
    ) {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    adState = AdState.DISMISSED
                    // This line and the next two clear the flag that another ad is on screen and
                    // mark that an interstitial was shown. The pending request also ends, so
                    // onResume stops acting on it.
                    AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                    AdmobApplicationClass.isInterstitialShowed = true
                    requestedForAd = false

                    // check for pangle
                    val responseInfo = mInterstitialAd?.responseInfo
                    var pangleServed = false
                    // Every adapter response is scanned, and any ad source name containing
                    // "pangle" in any letter case marks the ad as served by that source.
                    responseInfo?.adapterResponses?.forEach { adapterResponse ->
                        if (adapterResponse.adSourceName.contains("pangle", ignoreCase = true)) {
                            pangleServed = true
                            println("Pangle served the interstitial ad")
                        }
                    }

                    // For that source, the action and the cleanup wait 500 ms on the main looper;
                    // other sources run the same steps at once.
                    if (pangleServed) {
                        // Delay the callback by 500ms for Pangle
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Without onDismiss the action already ran when the ad showed.
                            if (onDismiss) onShowAdCompletedAction.invoke(false)
                            // Cleared before the preload so loadInterstitial sees null and
                            // requests a new ad.
                            mInterstitialAd = null
                            if (preLoad) loadInterstitial(activity.applicationContext)
                            // Clearing the recorded caller makes the next onResume record again
                            // instead of picking up a finished request.
                            currentActivityRegisterCheck = ""
                            // Cancel followed by start restarts the shared countdown from the
                            // beginning after each dismissal.
                            AdmobApplicationClass.countDownTimer.cancel()
                            AdmobApplicationClass.countDownTimer.start()
                        }, 500)
                    } else {
                        // No delay for non-Pangle ads
                        if (onDismiss) onShowAdCompletedAction.invoke(false)
                        mInterstitialAd = null
                        if (preLoad) loadInterstitial(activity.applicationContext)
                        currentActivityRegisterCheck = ""
                        AdmobApplicationClass.countDownTimer.cancel()
                        AdmobApplicationClass.countDownTimer.start()
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // The ad is still held, so a later waiting check or onResume in SHOWN_FAILED
                    // can try to show it again.
                    adState = AdState.SHOWN_FAILED
                    // ad failed to show
                    onShowAdCompletedAction.invoke(true)
                }

                override fun onAdImpression() {
                    adState = AdState.IMPRESSION
                }

                override fun onAdShowedFullScreenContent() {
                    adState = AdState.SHOWING
                    // Marks for the rest of the app that an ad is on screen until dismissal clears
                    // the flag.
                    AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                    if (!onDismiss) onShowAdCompletedAction.invoke(false)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
        }
    }

    /**
     * The call returns at once if an ad is SHOWING. If checkTimeOut is false, it skips the ad and
     * passes false. If an ad is loaded and the app is active, it shows the ad now; otherwise it
     * shows a dialog, loads, and checks adState after waitingTime. For example, with waitingTime
     * 3000 a load that finishes in 1200 ms leaves LOADED and the ad shows, while one that needs
     * 4000 ms leaves LOADING and the action gets true.
     */
    fun showInterstitial(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        waitingTime: Long,
        showSavingDialog: Boolean,
        onShowAdCompletedAction: (isAdError: Boolean) -> Unit
    ) {
        // Stored before the early return, so onResume uses these values even when this call does
        // nothing else.
        this.preLoad = preLoad
        requestedForAd = true

        if (adState == AdState.SHOWING) return

        Log.e("Rowan", "CheckAdTimeOut : ${AdmobApplicationClass.checkTimeOut}")
        // Show the interstitial ad
        if (!AdmobApplicationClass.checkTimeOut) {


            // When checkTimeOut is false no ad is shown; the request ends and the action gets
            // false, the no-error value.
            requestedForAd = false
            onShowAdCompletedAction.invoke(false)
        } else {
            Log.e("Rowan", "ShowingInterstitial Apply : ${AdmobApplicationClass.checkTimeOut}")
            if (mInterstitialAd != null) {
                Log.e("Rowan", "ShowNow Interstital Apply : ${AdmobApplicationClass.checkTimeOut}")

                // show ad now
                if (AdmobApplicationClass.isAppActive) {
                    // Listeners are set just before show so the callbacks use this call's
                    // activity, flags and action.
                    setInterstitialAdListeners(
                        activity,
                        preLoad,
                        onDismiss,
                        onShowAdCompletedAction
                    )

                    // show
                    try {
                        mInterstitialAd?.show(activity)
                    } catch (ex: Exception) {
                        Log.d("MILO", "Ads Exception Catch")
                    }
                }
            } else {

                // show loading dialog
                loadingDialog = if (showSavingDialog) createSavingDialog(
                    activity,
                    "Saving File"
                ) else createLoadingDialog(activity, "Processing")

                // Ensure activity is not finishing or destroyed before showing
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // Showing a dialog on a finishing or destroyed activity is skipped, but the
                    // load still goes ahead.
                    loadingDialog?.show()
                }

                // load
                loadInterstitialWithWaiting(
                    activity,
                    preLoad,
                    onDismiss,
                    onShowAdCompletedAction
                )

                // Saved so onResume can finish this request if the activity pauses before the wait
                // ends.
                action = onShowAdCompletedAction

                // perform the waiting
                userWaitingJob =
                    CoroutineScope(Dispatchers.Main).launch {
                        // The wait runs on the main dispatcher, so the dialog and show calls
                        // happen on the UI thread. Cancelling userWaitingJob in onPause stops it
                        // during this delay.
                        delay(waitingTime)
                        if (loadingDialog?.isShowing == true) {
                            // Ensure activity is not finishing or destroyed before dismissing
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                loadingDialog?.dismiss()
                            }
                        }

                        // The state at the end of the wait decides the result. LOADING and FAILED
                        // end the request with true, LOADED and SHOWN_FAILED try to show the ad,
                        // DISMISSED just ends the request, and the rest do nothing.
                        when (adState) {
                            AdState.LOAD -> {
                                // do nothing
                            }

                            // A load still pending after waitingTime counts as an error for the
                            // caller; the load goes on, and its ad stays held for a later call.
                            AdState.LOADING -> {
                                requestedForAd = false
                                onShowAdCompletedAction.invoke(true)
                            }

                            AdState.LOADED -> {

                                // show ad now
                                if (AdmobApplicationClass.isAppActive) {
                                    setInterstitialAdListeners(
                                        activity,
                                        preLoad,
                                        onDismiss,
                                        onShowAdCompletedAction
                                    )

                                    // show
                                    if (mInterstitialAd != null) {
                                        try {
                                            mInterstitialAd?.show(activity)
                                        } catch (ex: Exception) {
                                            Log.d("MILO", "Ads Exception Catch")
                                        }
                                    } else onShowAdCompletedAction.invoke(true)
                                }
                            }

                            AdState.FAILED -> {
                                requestedForAd = false
                                onShowAdCompletedAction.invoke(true)
                            }

                            AdState.SHOWING -> {
                                // do nothing
                            }

                            AdState.SHOWN_FAILED -> {

                                // show ad now
                                if (AdmobApplicationClass.isAppActive) {
                                    setInterstitialAdListeners(
                                        activity,
                                        preLoad,
                                        onDismiss,
                                        onShowAdCompletedAction
                                    )
                                    // show
                                    if (mInterstitialAd != null) {
                                        try {
                                            mInterstitialAd?.show(activity)
                                        } catch (ex: Exception) {
                                            Log.d("MILO", "Ads Exception Catch")
                                        }
                                    } else onShowAdCompletedAction.invoke(true)
                                }
                            }

                            AdState.DISMISSED -> {
                                requestedForAd = false
                            }

                            AdState.IMPRESSION -> {
                                // do nothing
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    private var currentActivityRegisterCheck = ""

    /**
     * The first call for a caller name only records the name and closes any leftover dialog. A
     * later call with the same name while a request is pending waits 1000 ms, then completes the
     * stored action according to adState.
     */
    fun onResume(activity: Activity, callingClassName: String) {

        if (currentActivityRegisterCheck == callingClassName && requestedForAd) {
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                when (adState) {
                    AdState.LOAD -> {
                        action?.let {
                            // With nothing loaded, this starts a load that will report at
                            // dismissal; showing still needs a later check that finds LOADED.
                            loadInterstitialWithWaiting(activity, preLoad, true, it)
                        }
                    }

                    AdState.LOADING -> {
                        // A load still in progress after the return lets the caller go on with
                        // false instead of waiting.
                        action?.invoke(false)
                    }

                    AdState.LOADED -> {
                        action?.let {

                            // show ad now
                            if (AdmobApplicationClass.isAppActive) {
                                // Here a show always reports at dismissal, whatever onDismiss the
                                // original call used.
                                setInterstitialAdListeners(activity, preLoad, true, it)

                                // show
                                if (mInterstitialAd != null) {
                                    try {
                                        mInterstitialAd?.show(activity)
                                    } catch (ex: Exception) {
                                        Log.d("MILO", "Ads Exception Catch")
                                    }
                                } else it.invoke(true)
                            }
                        }
                    }

                    AdState.FAILED -> {
                        action?.invoke(true)
                    }

                    AdState.SHOWING -> {
                        // do nothing
                    }

                    AdState.SHOWN_FAILED -> {
                        action?.let {

                            // show ad now
                            if (AdmobApplicationClass.isAppActive) {
                                setInterstitialAdListeners(activity, preLoad, true, it)
                                if (mInterstitialAd != null) {
                                    try {
                                        mInterstitialAd?.show(activity)
                                    } catch (ex: Exception) {
                                        Log.d("MILO", "Ads Exception Catch")
                                    }
                                } else it.invoke(true)
                            }
                        }
                    }

                    AdState.DISMISSED -> {
                        // do nothing
                    }

                    AdState.IMPRESSION -> {
                        // do nothing
                    }
                    else -> {}
                }
            }
        } else {
            // Records this caller so the next matching onResume can pick its request up again.
            currentActivityRegisterCheck = callingClassName

            if (loadingDialog != null) {
                if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Dismisses the dialog and cancels the waiting job, so no show is tried while paused; onResume
     * then handles the request that is still pending.
     */
    fun onPause() {
        try {
            if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
            userWaitingJob?.cancel()
        } catch (e: IllegalArgumentException) {
            Log.d("TAG", "onPause: ${e.message}")
        } catch (e: Exception) {
            Log.d("TAG", "onPause: ${e.message}")
        }
    }
}
