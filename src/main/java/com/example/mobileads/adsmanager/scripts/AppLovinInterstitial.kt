/*
 * Wraps one AppLovin MAX interstitial slot: it creates and loads the ad, tracks its progress in
 * adState, and shows it on request with a completion callback. showInterstitial has three paths.
 * It shows a ready ad at once, answers the caller right away while a load starts, or, when no ad
 * object exists, shows a progress dialog, starts a load and waits waitingTime before deciding by
 * adState. Each show path first calls setInterstitialAdListeners, which replaces the listener so
 * the current caller's callback and flags are the ones used. onPause should run when the screen
 * goes away, so the dialog is closed and the pending wait is cancelled.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.example.mobileads.R
import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createLoadingDialog
import com.example.mobileads.helper.createSavingDialog
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppLovinInterstitial {
    /**
     * Null until a load starts, and null again after a load failure or after the ad is hidden; a
     * non-null value may still be loading or not ready.
     */
    var mInterstitialAd: MaxInterstitialAd? = null
    /**
     * Set true by showInterstitial, and cleared when an ad is displayed or hidden or when the wait
     * ends in DISMISSED.
     */
    var requestedForAd: Boolean = false
    /**
     * Written by the loaders and the listener callbacks; the delayed branch in showInterstitial
     * reads it to choose its outcome.
     */
    var adState: AdState = AdState.LOAD
    private var loadingDialog: Dialog? = null
    /**
     * Kept so onPause can cancel the delayed decision started by showInterstitial.
     */
    private var userWaitingJob: Job? = null
    private var action: ((Boolean) -> Unit)? = null
    private var currentActivityRegisterCheck = ""
    /**
     * Records the preLoad flag of the latest showInterstitial call; the listeners use their own
     * copy passed in as a parameter.
     */
    private var preLoad: Boolean = false


    //   Initial Load Ad
    fun loadInterstitial(context: Activity) {
        // Starts a background load that no caller waits for: an existing object is reloaded only
        // if it is not ready, and a ready one is left as is. Otherwise a new object gets a
        // listener that only tracks adState and the shared flags and never calls a caller's
        // callback.
        if (mInterstitialAd != null) {
            if (mInterstitialAd?.isReady == false) {
                mInterstitialAd?.loadAd()
            }
        } else {
            adState = AdState.LOADING
            // thisRun names the outer instance, because inside the anonymous listener below this
            // refers to the listener.
            val thisRun = this

            try {
                mInterstitialAd =
                    MaxInterstitialAd(context.getString(R.string.app_lovin_interstitial), context)
                mInterstitialAd?.reportRevenueWhenPaid()
                mInterstitialAd?.setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        Log.e("Corvin", "App Lovin Interstitial - onAdLoaded")
                        thisRun.adState = AdState.LOADED
                    }

                    override fun onAdClicked(ad: MaxAd) {

                    }

                    override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {
                        Log.e(
                            "Corvin",
                            "App Lovin Interstitial - onAdFailedToLoad " + adError
                        )
                        thisRun.adState = AdState.FAILED
                        // Dropping the object makes the next load call build a fresh instance
                        // instead of calling loadAd on the failed one.
                        mInterstitialAd = null
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        thisRun.adState = AdState.DISMISSED
                        AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                        AdmobApplicationClass.isInterstitialShowed = true
                        thisRun.requestedForAd = false
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    }

                    override fun onAdHidden(ad: MaxAd) {
                    }
                })
                // Load the first interstitial
                mInterstitialAd?.loadAd()

            } catch (e: Exception) {
                // Any failure while creating or loading is only logged, and adState then stays
                // LOADING.
                Log.d("Corvin", "Ads Exception Catch")
            }
        }
    }

    //    Load Ad and Wait
    private fun loadInterstitialWithWaiting(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        onShowAdCompletedAction: (isFail: Boolean) -> Unit
    ) {
        // Uses the same reuse rule as loadInterstitial. A new object instead receives the caller's
        // full listener before loading, so load results update adState for the waiting coroutine
        // and a later show reports to onShowAdCompletedAction. An existing object keeps its
        // current listener.
        if (mInterstitialAd != null) {
            if (mInterstitialAd?.isReady == false) {
                mInterstitialAd?.loadAd()
            }
        } else {
            adState = AdState.LOADING

            try {
                mInterstitialAd =
                    MaxInterstitialAd(
                        activity.getString(R.string.app_lovin_interstitial),
                        activity
                    )
                setInterstitialAdListeners(activity, preLoad, onDismiss, onShowAdCompletedAction)
                mInterstitialAd?.reportRevenueWhenPaid()
                // Load the first interstitial
                mInterstitialAd?.loadAd()

            } catch (e: Exception) {
                Log.d("DELMAR", "Ads Exception Catch")
            }
        }
    }

    // Set The Interstitial Ad Listeners
    fun setInterstitialAdListeners(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        onShowAdCompletedAction: (isFail: Boolean) -> Unit
    ) {
        // Replaces the whole display listener on the current object, so the latest caller's
        // callback and flags win, and it does nothing while mInterstitialAd is null. With
        // onDismiss false the callback fires on display, with onDismiss true it fires on hide, and
        // it receives true whenever display fails.
        mInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.e("Corvin", "App Lovin Interstitial - onAdLoaded")
                adState = AdState.LOADED
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.e("Corvin", "App Lovin Interstitial - onAdClicked")
            }

            override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {
                Log.e("Corvin", "App Lovin Interstitial - onAdFailedToLoad " + adError)
                adState = AdState.FAILED
                mInterstitialAd = null
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.e("Corvin", "App Lovin Interstitial - onAdDisplayed")
                AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                if (!onDismiss) {
                    onShowAdCompletedAction.invoke(false)
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // SHOWN_FAILED lets a wait still pending in showInterstitial retry the show.
                adState = AdState.SHOWN_FAILED
                Log.e("Corvin", "static onAdDisplayFailed")
                onShowAdCompletedAction.invoke(true)
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.e("Corvin", "App Lovin Interstitial - onAdHidden")
                adState = AdState.DISMISSED
                AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                AdmobApplicationClass.isInterstitialShowed = true
                requestedForAd = false
                if (onDismiss) {
                    onShowAdCompletedAction.invoke(false)
                }
                // Cleared before the optional reload so that loadInterstitial takes its
                // create-new-object branch.
                mInterstitialAd = null
                if (preLoad) {
                    loadInterstitial(activity)
                }
                currentActivityRegisterCheck = ""
                // The shared countDownTimer is cancelled and started again on every hide.
                AdmobApplicationClass.countDownTimer.cancel()
                AdmobApplicationClass.countDownTimer.start()
            }
        })
    }

    //    Show Ad
    fun showInterstitial(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        waitingTime: Long,
        showSavingDialog: Boolean,
        onShowAdCompletedAction: (isFail: Boolean) -> Unit
    ) {
        // Sets requestedForAd even when it then returns early because adState is SHOWING. The
        // callback's argument is true when no ad could be shown for a failure reason, and false
        // when the caller may simply continue.
        this.preLoad = preLoad
        requestedForAd = true
        if (adState == AdState.SHOWING) {
            return
        }
        if (mInterstitialAd != null) {
            // The ad is shown only while the app is active and the object reports ready; listeners
            // are reset first so that this call's callback is the one invoked.
            if (AdmobApplicationClass.isAppActive && mInterstitialAd?.isReady == true) {
                Log.e("Corvin", "ShowingAd")
                try {
                    setInterstitialAdListeners(activity, preLoad, onDismiss, onShowAdCompletedAction)
                    mInterstitialAd?.showAd()
                } catch (e: Exception) {
                    Log.e("DELMAR", "Ads Exception Catch")
                }
            } else {
                // When the ad is not ready or the app is inactive, a reload starts and the caller
                // gets false at once, so it goes on without waiting for an ad.
                loadInterstitial(activity)
                onShowAdCompletedAction.invoke(false)
            }
        } else {
            Log.e("Corvin", "Ad is Null ")
            // With no object, a saving or loading dialog covers the wait and the decision is
            // deferred by waitingTime.
            loadingDialog =
                if (showSavingDialog) activity.createSavingDialog("Saving File") else activity.createLoadingDialog(
                    "Processing"
                )
            // Showing a dialog on a finishing or destroyed activity would throw, so in that case
            // the dialog is created but not shown.
            if (!activity.isFinishing && !activity.isDestroyed) {
                loadingDialog?.show()
            }
            loadInterstitialWithWaiting(activity, preLoad, onDismiss, onShowAdCompletedAction)
            action = onShowAdCompletedAction
            // Runs on the main thread after waitingTime milliseconds. For example, with 3000, a
            // load that finishes at 1200 ms still waits until 3000 ms before showAd, and a load
            // still running at 3000 ms yields callback(false) with no ad.
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(waitingTime)
                // The dialog is closed before any outcome so it does not sit over the ad; a dialog
                // on a finishing activity is left alone.
                loadingDialog?.apply {
                    if (isShowing) {
                        if (!activity.isDestroyed && !activity.isFinishing)
                            dismiss()
                    }
                }
                when (adState) {
                    AdState.LOADING -> {
                        // Timed out while loading: false lets the caller go on, and the load
                        // continues, with its result only updating adState.
                        onShowAdCompletedAction.invoke(false)
                    }

                    AdState.LOADED -> {
                        // If the app went inactive during the wait, the loaded object is kept and
                        // the caller gets false.
                        if (AdmobApplicationClass.isAppActive) {
                            setInterstitialAdListeners(
                                activity,
                                preLoad,
                                onDismiss,
                                onShowAdCompletedAction
                            )
                            mInterstitialAd?.apply {
                                try {
                                    if (isReady) {
                                        showAd()
                                    } else {
                                        loadInterstitial(activity)
                                        // true reports that no ad could be shown, while a new load
                                        // starts for next time.
                                        onShowAdCompletedAction.invoke(true)
                                    }
                                } catch (e: Exception) {
                                    Log.d("DELMAR", "Ads Exception Catch")
                                }
                            } ?: onShowAdCompletedAction.invoke(true)
                        } else {
                            onShowAdCompletedAction.invoke(false)
                        }
                    }

                    AdState.FAILED -> {
                        // The load failed within the wait, so true reports the failure
                        // immediately.
                        onShowAdCompletedAction.invoke(true)
                    }

                    AdState.SHOWN_FAILED -> {
                        // Retries a display failure that happened before the wait ended, with the
                        // same steps as LOADED.
                        if (AdmobApplicationClass.isAppActive) {
                            setInterstitialAdListeners(
                                activity,
                                preLoad,
                                onDismiss,
                                onShowAdCompletedAction
                            )
                            mInterstitialAd?.apply {
                                try {
                                    if (isReady) {
                                        showAd()
                                    } else {
                                        loadInterstitial(activity)
                                        onShowAdCompletedAction.invoke(true)
                                    }
                                } catch (e: Exception) {
                                    Log.d("DELMAR", "Ads Exception Catch")
                                }
                            } ?: onShowAdCompletedAction.invoke(true)

                        }
                    }

                    AdState.DISMISSED -> {
                        // The ad was shown and hidden within the wait and the listener already ran
                        // the callback, so only the request flag is cleared.
                        requestedForAd = false
                    }

                    else -> {

                    }

                }
            }


        }
    }

    fun onResume(activity: Activity, callingClassName: String) {

    }

    fun onPause() {
        // Closes a visible dialog and cancels the pending wait so the deferred decision does not
        // run; a load already started continues.
        try {
            loadingDialog?.also {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            userWaitingJob?.apply {
                cancel()
            }
        } catch (e: IllegalArgumentException) {
            Log.d("TAG", "onPause: ${e.message}")
        } catch (e: Exception) {
            Log.d("TAG", "onPause: ${e.message}")
        }
    }
}

// Revenue is reported to Singular in USD when a shown ad pays; this listener stays attached
// when setListener swaps the display listener. Both AppLovin interstitial holders use it.
internal fun MaxInterstitialAd.reportRevenueWhenPaid() {
    // Errors from Singular are swallowed so that revenue reporting cannot break the ad callbacks.
    setRevenueListener { ad ->
        try {
            // The amount is ad.revenue as given by MAX, labelled with the name of the network that
            // served the ad.
            Singular.adRevenue(SingularAdData(ad.networkName, "USD", ad.revenue))
        } catch (e: Exception) {
        }
    }
}
