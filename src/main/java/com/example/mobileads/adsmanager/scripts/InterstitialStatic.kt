/*
 * Manages one AdMob interstitial: it loads the ad, shows it at once when one is ready, or shows a
 * dialog, starts a load and waits a set time before acting on the load state. Activity lifecycle
 * calls drive it. onResume first registers the calling screen, showInterstitial opens a request
 * and stores its callback, onPause cancels the wait, and a later onResume from the same screen
 * settles the open request. The load callbacks, full-screen callbacks and delayed jobs share
 * mInterstitialAd, adState, requestedForAd and action. Dismissal clears the ad, can preload the
 * next one and restarts the timer on AdmobApplicationClass.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.app.Dialog
import android.content.Context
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

/**
 * Used by the ad callbacks for error-level logs; the catch blocks log under their own tags.
 */
private const val TAG = "AdsLogger"

/**
 * Holds at most one loaded interstitial and the state of one pending show request.
 */
class InterstitialStatic {
    /**
     * Null means no ad is ready. It is cleared on load failure and on dismissal, and set only by
     * onAdLoaded.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Copy of the last request's preLoad flag, so onResume can pass it on when it reloads.
     */
    private var preLoad = false
    /**
     * LOAD means nothing has been requested yet; onResume starts a load in that state.
     */
    var adState = AdState.LOAD
    /**
     * Screen name registered by onResume. It is emptied on dismissal, so the next onResume
     * registers again instead of resuming.
     */
    private var currentActivityRegisterCheck = ""
    private var loadingDialog: Dialog? = null
    /**
     * Delayed job from showInterstitial or onResume; a new waiting show or onPause cancels it.
     */
    private var userWaitingJob: Job? = null
    /**
     * Callback of the latest show request, kept for onResume to call later.
     */
    private var action: ((Boolean) -> Unit)? = null
    /**
     * Set by showInterstitial and cleared when the request closes, by dismissal, load failure or
     * timeout while loading; onResume acts only while it is true.
     */
    var requestedForAd = false

    /**
     * Only a null ad is checked, so a call while a load is already in flight starts another
     * request.
     */
    fun loadInterstitial(context: Context) {
        if (mInterstitialAd == null) {
            val adRequest = AdRequest.Builder().build()
            // Set before the request so the delayed jobs read LOADING until a callback replaces
            // it.
            adState = AdState.LOADING
            try {
                InterstitialAd.load(
                    context.applicationContext,
                    context.getString(R.string.interstitial_static),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.e(TAG, "Static Interstitial - onAdFailedToLoad $adError")
                            adState = AdState.FAILED
                            mInterstitialAd = null
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            Log.e(TAG, "Static Interstitial - onAdLoaded ")
                            adState = AdState.LOADED
                            mInterstitialAd = interstitialAd
                            // Paid events report revenue in currency units: 2500 micros becomes
                            // 2500 / 1e6 = 0.0025 in adValue.currencyCode.
                            interstitialAd.setOnPaidEventListener { adValue ->
                                Singular.adRevenue(
                                    SingularAdData(
                                        "AdMob", adValue.currencyCode, adValue.valueMicros / 1e6
                                    )
                                )
                            }
                        }
                    })
            } catch (e: Exception) {
                // The exception is logged and dropped; adState keeps the LOADING value set above.
                Log.d("AdsCatch", "Ads Exception Catch")
            }
        }
    }

    /**
     * Same request as loadInterstitial, but onAdLoaded also installs the caller's full-screen
     * callbacks. It never shows the ad; the delayed job in showInterstitial or onResume reads
     * adState and shows it.
     */
    private fun loadInterstitialWithWaiting(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        onShowAdCompletedAction: (Boolean) -> Unit
    ) {
        if (mInterstitialAd == null) {
            val adRequest = AdRequest.Builder().build()
            adState = AdState.LOADING
            try {
                InterstitialAd.load(
                    activity.applicationContext,
                    activity.getString(R.string.interstitial_static),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        // FAILED makes a waiting job or onResume report true, letting the caller
                        // continue without an ad.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            adState = AdState.FAILED
                            mInterstitialAd = null
                            Log.e(TAG, "Interstital Static onAdFailed - ${adError.code}")
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            adState = AdState.LOADED
                            mInterstitialAd = interstitialAd
                            Log.e(TAG, "Interstital Static onAdLoaded}")
                            setInterstitialAdListeners(activity, preLoad, onDismiss, onShowAdCompletedAction)
                        }
                    })

            } catch (e: Exception) {
                Log.d("AdsCatch", "Ads Exception Catch")
            }


        }
    }

    /**
     * Does nothing when no ad is held. onDismiss picks when the action gets false: after dismissal
     * when true, as soon as the ad shows when false. It is installed again before each show, so
     * the latest callback is the one that gets called.
     */
    internal fun setInterstitialAdListeners(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        onShowAdCompletedAction: (Boolean) -> Unit
    ) {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Dismissal closes the request and drops the used ad, so the next show has to load
                // a fresh one.
                adState = AdState.DISMISSED
                AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                AdmobApplicationClass.isInterstitialShowed = true
                requestedForAd = false
                if (onDismiss) {
                    onShowAdCompletedAction(false)
                }
                // Cleared before the preload, because loadInterstitial starts a request only when
                // no ad is held.
                mInterstitialAd = null
                if (preLoad) loadInterstitial(activity.applicationContext)
                // Forces the next onResume to register the screen again rather than replay the
                // finished request.
                currentActivityRegisterCheck = ""
                // cancel before start restarts the countdown from its beginning on each dismissal.
                AdmobApplicationClass.adCountIsOd = 1
                AdmobApplicationClass.countDownTimer.cancel()
                AdmobApplicationClass.countDownTimer.start()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // The ad is kept and requestedForAd stays true, so a delayed job or onResume can
                // retry the show with the same ad.
                adState = AdState.SHOWN_FAILED
                Log.e(TAG, "static AdFailedToShow")
                // A show failure reports true so the caller can proceed without the ad.
                onShowAdCompletedAction(true)
            }

            override fun onAdImpression() {
                adState = AdState.IMPRESSION
            }

            override fun onAdShowedFullScreenContent() {
                Log.e(TAG, "static AdShowedFullScreen")
                adState = AdState.SHOWING
                AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                // With onDismiss false, the caller continues while the ad is still on screen.
                if (!onDismiss) {
                    onShowAdCompletedAction(false)
                }
            }
        }
    }

    /**
     * Returns without calling the action while an ad is SHOWING or IMPRESSION. Example with
     * waitingTime 3000: if the ad loads at 1200 ms, the job at 3000 ms finds LOADED and shows it;
     * if it is still loading, the action gets false.
     */
    fun showInterstitial(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        waitingTime: Long,
        showSavingDialog: Boolean,
        onShowAdCompletedAction: (Boolean) -> Unit
    ) {
        // Stored before any branch so onResume can reuse it; requestedForAd is set even on the
        // early return.
        this.preLoad = preLoad
        requestedForAd = true
        if (adState == AdState.SHOWING || adState == AdState.IMPRESSION) {
            return
        } else {
            if (mInterstitialAd != null) {
                // Kept so onResume can finish this request with the same callback.
                this.action = onShowAdCompletedAction
                mInterstitialAd?.let {
                    // When the app is not active, nothing is shown and the action is not called;
                    // the request stays open for onResume.
                    if (AdmobApplicationClass.isAppActive) {
                        Log.e(TAG, "ShowingAd")
                        setInterstitialAdListeners(activity, preLoad, onDismiss, onShowAdCompletedAction)
                        try {
                            it.show(activity)
                        } catch (e: Exception) {
                            Log.e("AdsCatch", "Ads Exception Catch")
                        }
                    }
                }

            } else {
                Log.e(TAG, "Ad is Null ")
                // Closes the previous dialog and waiting job, so each request has only one of
                // each.
                loadingDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                userWaitingJob?.cancel()
                loadingDialog = if (showSavingDialog) createSavingDialog(activity, "Saving File")
                else createLoadingDialog(activity, "Processing")
                // The dialog is shown only while the activity is alive.
                if (!activity.isFinishing && !activity.isDestroyed) loadingDialog?.show()
                loadInterstitialWithWaiting(activity, preLoad, onDismiss, onShowAdCompletedAction)
                this.action = onShowAdCompletedAction
                // Give the ad up to waitingTime to load, then act on whatever state it reached
                userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(waitingTime)
                    loadingDialog?.let { dialog ->
                        if (dialog.isShowing && !activity.isDestroyed && !activity.isFinishing) {
                            dialog.dismiss()
                        }
                    }
                    when (adState) {
                        AdState.LOADING -> {
                            // Still loading after waitingTime: continue without the ad and
                            // close the request, so onResume does not run the action again.
                            requestedForAd = false
                            onShowAdCompletedAction(false)
                        }

                        // The ad loaded in time. The listeners are set again for this request,
                        // then the ad is shown; with the app inactive, nothing happens here.
                        AdState.LOADED -> {
                            if (AdmobApplicationClass.isAppActive) {
                                setInterstitialAdListeners(
                                    activity, preLoad, onDismiss, onShowAdCompletedAction
                                )
                                if (mInterstitialAd != null) {
                                    try {
                                        mInterstitialAd!!.show(activity)
                                    } catch (e: Exception) {
                                        Log.d("AdsCatch", "Ads Exception Catch")
                                    }

                                } else {
                                    onShowAdCompletedAction(true)
                                }
                            }
                        }

                        // The load failed, so the request closes and the action gets true.
                        AdState.FAILED -> {
                            requestedForAd = false
                            onShowAdCompletedAction(true)
                        }

                        // An earlier show failed with the ad still held, so the show is retried
                        // with the same ad.
                        AdState.SHOWN_FAILED -> {
                            if (AdmobApplicationClass.isAppActive) {
                                setInterstitialAdListeners(
                                    activity, preLoad, onDismiss, onShowAdCompletedAction
                                )
                                if (mInterstitialAd != null) {
                                    try {
                                        mInterstitialAd!!.show(activity)
                                    } catch (e: Exception) {
                                        Log.d("AdsCatch", "Ads Exception Catch")
                                    }

                                } else {
                                    onShowAdCompletedAction(true)
                                }
                            }
                        }

                        // Already dismissed: only the request closes here, because the dismissal
                        // callback has already handled the action.
                        AdState.DISMISSED -> {
                            requestedForAd = false
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Call from each screen's onResume with its name. A new name registers and closes any dialog.
     * The same name with a request still open waits 1 s, then settles the stored action by
     * adState. Example: the user leaves during the wait and onPause cancels the job; on return,
     * LOADED shows the ad with onDismiss forced to true.
     */
    fun onResume(activity: Activity, callingClassName: String) {
        // Returning to the activity that requested the ad: resume the pending request
        if (currentActivityRegisterCheck == callingClassName && requestedForAd) {
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                when (adState) {
                    // Nothing has been requested yet, so a load starts; this branch only loads and
                    // installs callbacks, it shows nothing.
                    AdState.LOAD -> {
                        action?.let {
                            loadInterstitialWithWaiting(activity, preLoad, true, it)
                        }
                    }

                    // Still loading after the return: the caller continues without the ad.
                    AdState.LOADING -> {
                        action?.let {
                            it(false)
                        }
                    }

                    // onDismiss is forced to true, so the action runs only after the user closes
                    // the ad.
                    AdState.LOADED -> {
                        action?.let {
                            if (AdmobApplicationClass.isAppActive) {
                                setInterstitialAdListeners(activity, preLoad, true, it)
                                if (mInterstitialAd != null) {
                                    try {
                                        mInterstitialAd!!.show(activity)
                                    } catch (e: Exception) {
                                        Log.d("AdsCatch", "Ads Exception Catch")
                                    }

                                } else {
                                    it(true)
                                }
                            }
                        }
                    }

                    // The load failed, so the caller continues with true; requestedForAd is left
                    // as it is.
                    AdState.FAILED -> {
                        action?.let {
                            it(true)
                        }
                    }

                    // Retries a failed show with the same ad, as showInterstitial does.
                    AdState.SHOWN_FAILED -> {
                        action?.let {
                            if (AdmobApplicationClass.isAppActive) {
                                setInterstitialAdListeners(activity, preLoad, true, it)
                                if (mInterstitialAd != null) {
                                    try {
                                        mInterstitialAd!!.show(activity)
                                    } catch (e: Exception) {
                                        Log.d("AdsCatch", "Ads Exception Catch")
                                    }
                                } else {
                                    it(true)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // Registers this screen; a later onResume with the same name can then resume its
            // request.
            currentActivityRegisterCheck = callingClassName
            loadingDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Call from the activity's onPause. It stops the dialog and the delayed job but keeps
     * requestedForAd and action, so onResume can finish the request.
     */
    fun onPause() {
        try {
            loadingDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            userWaitingJob?.cancel()
        } catch (sc: IllegalArgumentException) {
            Log.d("TAG", "onPause: ${sc.message}")
        } catch (ex: java.lang.Exception) {
            Log.d("TAG", "onPause: ${ex.message}")
        }

    }
}
