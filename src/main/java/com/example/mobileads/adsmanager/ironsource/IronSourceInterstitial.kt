/*
 * Wraps the IronSource LevelPlay interstitial calls in a load-then-show flow whose progress is
 * kept in adState, which the SDK listener callbacks write and the show logic reads.
 * showInterstitial shows a ready ad at once; otherwise it shows a dialog, starts a load and, after
 * waitingTime, decides from adState whether to show the ad or report back. The caller's (Boolean)
 * lambda carries the outcome: true after a failed, unfinished or unshowable load, false when the
 * ad was shown or deliberately skipped. The host activity is expected to forward its onResume and
 * onPause here, and onPause also cancels any pending wait.
 */
package com.example.mobileads.adsmanager.ironsource

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createLoadingDialog
import com.example.mobileads.helper.createSavingDialog
import com.example.mobileads.helper.logCallbackName
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IronSourceInterstitial() {
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Starts at LOAD and moves through LOADING, LOADED or FAILED, then IMPRESSION, SHOWING,
     * SHOWN_FAILED or DISMISSED as callbacks arrive; the when block in showInterstitial maps each
     * value to one outcome.
     */
    internal var adState = AdState.LOAD
    private var preLoad = false
    /**
     * Set true on every show request and cleared when an ad closes or the waiting job finds
     * DISMISSED.
     */
    internal var requestedForAd: Boolean = false
    private var currentActivityRegisterCheck = ""
    internal var loadingDialog: Dialog? = null
    private var userWaitingJob: Job? = null
    private var action: ((Boolean) -> Unit)? = null

    val TAG = "IronSourceInterstitial"

    /**
     * Loads only when the SDK has no ready ad; its listener only records load results, so the show
     * callbacks here do nothing. It serves as the preload after a close and as the reload fallback
     * when a LOADED state turns out stale.
     */
    fun loadInterstitial(context: Context) {
        Log.e(TAG, "loadInterstitial Called ")
        if (!IronSource.isInterstitialReady()) {
            Log.e(TAG, "loadInterstitial Loading New Interstitial")
            adState = AdState.LOADING
            IronSource.setLevelPlayInterstitialListener(object :
                LevelPlayInterstitialListener {
                override fun onAdReady(adInfo: AdInfo?) {
                    adState = AdState.LOADED
                    logCallbackName(TAG, "onAdReady : adInfo = $adInfo")
                }

                override fun onAdLoadFailed(error: IronSourceError?) {
                    adState = AdState.FAILED
                    logCallbackName(TAG, "onAdLoadFailed : error = $error")
                }

                override fun onAdOpened(adInfo: AdInfo?) {
                    logCallbackName(TAG, "onAdOpened: adInfo = $adInfo")
                }

                override fun onAdShowSucceeded(adInfo: AdInfo?) {}

                override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {}

                override fun onAdClicked(adInfo: AdInfo?) {
                }

                override fun onAdClosed(adInfo: AdInfo?) {}
            })
            IronSource.loadInterstitial()
        } else {
            Log.e(TAG, "loadInterstitial Already Loaded ")
        }
    }

    /**
     * Unlike loadInterstitial, this installs the full show listener before loading, so the
     * caller's lambda receives later show events; an exception is logged and adState keeps its
     * previous value.
     */
    private fun loadInterstitialWithWaiting(activity: Activity, preLoad: Boolean, onDismiss: Boolean, onShowAdCompletedAction: (Boolean) -> Unit) {
        try {

            if (!IronSource.isInterstitialReady()) {
                Log.e(TAG, "loadInterstitialWithWaiting loading new Ad")
                setInterstitialAdListeners(activity, preLoad, onDismiss, onShowAdCompletedAction)
                // LOADING is set before the request so that, if no load callback arrives within
                // waitingTime, the waiting job reports true for an unfinished load.
                adState = AdState.LOADING
                IronSource.loadInterstitial()
            } else {
                Log.e(TAG, "loadInterstitialWithWaiting Already Loaded")
            }
        } catch (ex: Exception) {
            Log.d("ORVILLE", "Ads Exception Catch")
        }
    }

    // Registers the interstitial callbacks used while an ad is requested for display
    internal fun setInterstitialAdListeners(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        onShowAdCompletedAction: (Boolean) -> Unit
    ) {
        IronSource.setLevelPlayInterstitialListener(object :
            LevelPlayInterstitialListener {
            override fun onAdReady(adInfo: AdInfo?) {
                // Called when the ad is loaded successfully
                adState = AdState.LOADED
                logCallbackName(TAG, "onAdReady: adInfo = $adInfo")
            }

            override fun onAdLoadFailed(error: IronSourceError?) {
                // Called when the ad failed to load
                adState = AdState.FAILED
                logCallbackName(TAG, "onAdLoadFailed: error = $error")
            }

            override fun onAdOpened(adInfo: AdInfo?) {
                // Called when the ad is about to open
                logCallbackName(TAG, "onAdOpened: adInfo = $adInfo")
                adState = AdState.IMPRESSION
            }

            // With onDismiss false the caller hears false as soon as the ad is on screen; with
            // onDismiss true it is told on close instead, so a successful show triggers one of the
            // two calls.
            override fun onAdShowSucceeded(adInfo: AdInfo?) {
                // Called when the ad is showing
                logCallbackName(TAG, "onAdShowSucceeded: adInfo = $adInfo")
                adState = AdState.SHOWING
                AdmobApplicationClass.OTHER_AD_DISPLAYED = true

                if (!onDismiss)
                    onShowAdCompletedAction(false)
            }

            // A failed show reports true so the caller can go on without the ad.
            override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
                // Called when the ad failed to show
                logCallbackName(TAG, "onAdShowFailed: error = $error | adInfo = $adInfo")
                adState = AdState.SHOWN_FAILED
                onShowAdCompletedAction(true)
            }

            override fun onAdClicked(adInfo: AdInfo?) {
                // Called when the ad is clicked
                logCallbackName(TAG, "onAdClicked: adInfo = $adInfo")
            }

            // Clears the display flags before the caller's lambda runs, so code it triggers sees
            // no ad on screen.
            override fun onAdClosed(adInfo: AdInfo?) {
                // Called when the ad is closed
                logCallbackName(TAG, "onAdClosed: adInfo = $adInfo")
                adState = AdState.DISMISSED
                AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                AdmobApplicationClass.isInterstitialShowed = true
                requestedForAd = false

                if (onDismiss)
                    onShowAdCompletedAction(false)

                mInterstitialAd = null
                // Preloads the next ad only when the request asked for it, installing the
                // load-only listener in place of this one.
                if (preLoad)
                    loadInterstitial(activity)

                currentActivityRegisterCheck = ""

                // Cancelling before starting makes the shared countDownTimer run its full length
                // counted from this close.
                AdmobApplicationClass.countDownTimer.cancel()
                AdmobApplicationClass.countDownTimer.start()
            }
        })
    }

    /**
     * waitingTime is in milliseconds, as passed to delay; showSavingDialog picks the saving dialog
     * over the loading dialog.
     */
    fun showInterstitial(activity: Activity, preLoad: Boolean, onDismiss: Boolean, waitingTime: Long, showSavingDialog: Boolean, onShowAdCompletedAction: (Boolean) -> Unit) {
        this.preLoad = preLoad
        requestedForAd = true

        // Returns while an ad is on screen without invoking the lambda for this request.
        if (adState == AdState.SHOWING) return
        Log.e("Tomas", "CheckAdTimeOut : " + AdmobApplicationClass.checkTimeOut);
        // When checkTimeOut is false the ad is skipped and the caller gets false right away.
        if (!AdmobApplicationClass.checkTimeOut) {
            onShowAdCompletedAction(false)
            return
        }

        Log.e("Tomas", "ShowingInterstitial Apply : " + AdmobApplicationClass.checkTimeOut);
        if (IronSource.isInterstitialReady()) {
            Log.e("Tomas", "ShowingInterstitial isInterstitialReady");
            if (AdmobApplicationClass.isAppActive) {
                // The listener is installed right before showing so this request's lambda receives
                // the show and close events; if the app is inactive, false is reported and nothing
                // is shown.
                setInterstitialAdListeners(activity, preLoad, onDismiss, onShowAdCompletedAction)

                try {
                    IronSource.showInterstitial(activity)
                } catch (ex: Exception) {
                    Log.d("ORVILLE", "Ads Exception Catch")

                }
            } else
                onShowAdCompletedAction(false)
        } else {
            Log.e(TAG, "ShowingInterstitial not reday load waiting")

            loadingDialog = if (showSavingDialog)
                createSavingDialog(activity, "Saving File")
            else createLoadingDialog(activity, "Processing")

            // The dialog is shown only for a live activity, since showing it on a finishing or
            // destroyed one would fail.
            if (!activity.isFinishing && !activity.isDestroyed && loadingDialog != null)
                loadingDialog!!.show()

            loadInterstitialWithWaiting(activity, preLoad, onDismiss, onShowAdCompletedAction)

            action = onShowAdCompletedAction
            // Wait for the ad to load, then act on the resulting state
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(waitingTime)

                if (loadingDialog != null && loadingDialog!!.isShowing && !activity.isDestroyed && !activity.isFinishing)
                    loadingDialog!!.dismiss()

                Log.e(TAG, "Now State is $adState")
                // LOAD gives false, while LOADING and FAILED give true; LOADED tries to show;
                // SHOWN_FAILED retries once if an ad is ready.
                when (adState) {
                    AdState.LOAD -> {
                        onShowAdCompletedAction(false)
                    }
                    AdState.LOADING -> {
                        onShowAdCompletedAction(true)
                    }
                    AdState.LOADED -> {
                        if (AdmobApplicationClass.isAppActive) {
                            setInterstitialAdListeners(activity, preLoad, onDismiss, onShowAdCompletedAction)
                            // Readiness is checked again because LOADED may be stale; if the ad is
                            // gone, a fresh load starts and the caller gets true.
                            if (IronSource.isInterstitialReady())
                                IronSource.showInterstitial(activity)
                            else {
                                loadInterstitial(activity)
                                onShowAdCompletedAction(true)
                            }
                        } else
                            onShowAdCompletedAction(false)

                    }
                    AdState.FAILED -> {
                        onShowAdCompletedAction(true)
                    }
                    AdState.SHOWN_FAILED -> {
                        if (AdmobApplicationClass.isAppActive && IronSource.isInterstitialReady()) {
                            setInterstitialAdListeners(activity, preLoad, onDismiss, onShowAdCompletedAction)
                            IronSource.showInterstitial(activity)
                        } else onShowAdCompletedAction(true)
                    }
                    // The ad was shown and closed during the wait, and the listener has already
                    // called the lambda, so only the flag is cleared.
                    AdState.DISMISSED -> {
                        requestedForAd = false
                    }
                    else -> {}
                }
            }
        }
    }


    fun onResume(activity: Activity, callingClassName: String) {
        // IronSource expects its resume and pause calls to match the activity lifecycle.
        IronSource.onResume(activity)
    }

    /**
     * Dismisses the dialog and cancels the waiting job, so the when block never runs for a pending
     * request, though an active listener can still deliver show events; any exception is logged.
     */
    fun onPause(activity: Activity) {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing)
                loadingDialog!!.dismiss()

            if (userWaitingJob != null)
                userWaitingJob!!.cancel()

            IronSource.onPause(activity)
        } catch (e: IllegalArgumentException) {
            // Handle the exception, e.g., log an error message

            Log.d("TAG", "onPause: ${e.message}")
        } catch (e: Exception) {
            // Handle any other exception
            Log.d("TAG", "onPause: ${e.message}")
        }
    }


}
