/*
 * Loads one AppLovin MAX interstitial for the resume placement, shows it on request and reports
 * the outcome to the caller through a Boolean callback. showInterstitial is the entry point. If an
 * ad object already exists, it shows the ad when it is ready or restarts loading and returns at
 * once. Otherwise it opens a dialog, starts a load through loadInterstitialWithWaiting, and a
 * main-thread coroutine waits waitingTime before branching on adState. The listener callbacks
 * write adState, mInterstitialAd and flags on AdmobApplicationClass that this coroutine later
 * reads, and onPause cancels that wait.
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppLovinInterstitialOnResume {
    var loadingDialog: Dialog? = null
    /**
     * Starts at LOAD and is moved by the load methods and the listener callbacks; showInterstitial
     * returns early while it equals SHOWING.
     */
    var adState = AdState.LOAD

    /**
     * At most one instance is kept; null means the next load creates a fresh one, and it is
     * cleared on load failure and, in the full listener, after the ad is hidden.
     */
    var mInterstitialAd: MaxInterstitialAd? = null
    /**
     * Kept so onPause can cancel the pending wait started by showInterstitial.
     */
    private var userWaitingJob: Job? = null
    private var preLoad = false
    private var action: ((Boolean) -> Unit)? = null
    private var currentActivityRegisterCheck = ""
    /**
     * Set true on every showInterstitial call and cleared when the ad is hidden or when the wait
     * finds DISMISSED.
     */
    var requestedForAd = false


    /**
     * An existing instance is only reloaded when not ready, so repeated calls never stack
     * instances. The listener attached here only tracks state and calls no completion callback, so
     * showInterstitial installs setInterstitialAdListeners before showing.
     */
    fun loadInterstitial(context: Activity) {
        if (mInterstitialAd != null) {
            if (!mInterstitialAd!!.isReady) {
                mInterstitialAd!!.loadAd()
            }
            return // Don't load another instance
        }
        // Marked LOADING before the SDK call so a waiting coroutine sees a load in progress until
        // onAdLoaded or onAdLoadFailed arrives.
        adState = AdState.LOADING
        try {
            mInterstitialAd = MaxInterstitialAd(
                context.getString(R.string.app_lovin_interstitial_resume),
                context
            )
            mInterstitialAd?.reportRevenueWhenPaid()
            mInterstitialAd?.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    Log.e("Rowan", "App Lovin Interstitial - onAdLoaded")
                    adState = AdState.LOADED
                }

                override fun onAdDisplayed(ad: MaxAd) {

                    AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                }

                // Unlike the full listener, this one keeps mInterstitialAd, so the hidden instance
                // is reused and reloaded by the next loadInterstitial call.
                override fun onAdHidden(ad: MaxAd) {
                    adState = AdState.DISMISSED
                    AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                    AdmobApplicationClass.isInterstitialShowed = true
                    requestedForAd = false
                }

                override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {
                    // Interstitial ad failed to load
                    Log.e("Rowan", "App Lovin Interstitial - onAdFailedToLoad $adError")
                    adState = AdState.FAILED
                    // Clearing the instance makes the next load create a new MaxInterstitialAd
                    // instead of calling loadAd on the failed one.
                    mInterstitialAd = null // Nullify the ad
                }

                override fun onAdClicked(ad: MaxAd) {
                    // Interstitial ad clicked
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    // Interstitial ad failed to display
                }
            })
            mInterstitialAd?.loadAd()
        } catch (e: Exception) {
            Log.d("Rowan", "Ads Exception Catch")
        }
    }

    /**
     * Same guard and creation as loadInterstitial, but attaches the full listener with the
     * caller's flags and callback; the preLoad parameter shadows the field.
     */
    private fun loadInterstitialWithWaiting(
        activity: Activity, preLoad: Boolean, onDismiss: Boolean, onShowAdCompletedAction: (Boolean) -> Unit
    ) {
        if (mInterstitialAd != null) {
            if (!mInterstitialAd!!.isReady) {
                mInterstitialAd!!.loadAd()
            }
            return // Don't load another instance
        }
        adState = AdState.LOADING
        try {
            mInterstitialAd = MaxInterstitialAd(
                activity.getString(R.string.app_lovin_interstitial_resume),
                activity
            )
            // The listener is installed before loadAd so the load result reaches adState.
            setInterstitialAdListeners(activity, preLoad, onDismiss, onShowAdCompletedAction)
            mInterstitialAd?.reportRevenueWhenPaid()
            mInterstitialAd?.loadAd()
        } catch (e: Exception) {
            Log.d("MILO", "Ads Exception Catch")
        }

    }


    /**
     * Sets interstitial ad listeners - onAdLoaded, onAdDisplayed, onAdHidden, onAdLoadFailed, onAdClicked, onAdDisplayFailed
     * @param onShowAdCompletedAction Action called when the ad is displayed, dismissed or fails to display, depending on [onDismiss]
     */
    fun setInterstitialAdListeners(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        onShowAdCompletedAction: (Boolean) -> Unit
    ) {

        // Replaces any earlier listener on the instance, so the callback and flags of the most
        // recent caller are the ones used.
        mInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.e("Rowan", "App Lovin Interstitial - onAdLoaded")
                adState = AdState.LOADED
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.e("Rowan", "App Lovin Interstitial - onAdDisplayed")
                AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                // With onDismiss true, the callback waits for onAdHidden; otherwise it fires with
                // false as soon as the ad appears.
                if (onDismiss) {
                } else {
                    onShowAdCompletedAction(false)
                }
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.e("Rowan", "App Lovin Interstitial - onAdHidden")

                adState = AdState.DISMISSED
                AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                AdmobApplicationClass.isInterstitialShowed = true
                requestedForAd = false
                // Invoke the contained action of our ad request
                if (onDismiss) {
                    onShowAdCompletedAction(false)
                }
                // The shown instance is dropped so the next request builds a new one; with
                // preLoad, loadInterstitial starts that load straight away.
                mInterstitialAd = null
                if (preLoad) {
                    loadInterstitial(activity)
                }
                currentActivityRegisterCheck = ""
                // Cancel before start so the shared timer restarts from its full duration after
                // each hidden ad.
                AdmobApplicationClass.countDownTimer.cancel()
                AdmobApplicationClass.countDownTimer.start()
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.e("Rowan", "App Lovin Interstitial - onAdClicked")
            }

            override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {
                // Interstitial ad failed to load
                Log.e("Rowan", "App Lovin Interstitial - onAdFailedToLoad $adError")
                adState = AdState.FAILED
                mInterstitialAd = null // Nullify the ad
            }

            // Both branches pass true, so the callback receives true here whatever onDismiss is.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                adState = AdState.SHOWN_FAILED
                Log.e("Rowan", "static onAdDisplayFailed")
                // Interstitial ad failed to display
                if (onDismiss) {
                    onShowAdCompletedAction(true)
                } else {
                    onShowAdCompletedAction(true)

                }
            }
        })
    }


    /**
     * Example: with waitingTime 3000 and no instance, a load finishing at 1200 ms leaves LOADED,
     * so at 3000 ms the ad is shown if the app is active. A load still pending at 3000 ms leaves
     * LOADING, and the callback gets false.
     */
    fun showInterstitial(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,

        waitingTime: Long,
        showSavingDialog: Boolean,
        onShowAdCompletedAction: (Boolean) -> Unit
    ) {

        Log.e("Rowan", "Showing AppLovin showInterstitial")
        this.preLoad = preLoad
        requestedForAd = true
        if (adState == AdState.SHOWING) {
            return
        }
        if (mInterstitialAd != null) {
            // When the ad is not ready or the app is inactive, a load is started and the caller is
            // answered with false at once, without waiting.
            if (AdmobApplicationClass.isAppActive && mInterstitialAd!!.isReady) {
                Log.e("Rowan","ShowingAd")
                try {
                    // The listener is reinstalled so this call's onDismiss and callback apply to
                    // the display.
                    setInterstitialAdListeners(activity,preLoad,onDismiss,onShowAdCompletedAction)
                    mInterstitialAd?.showAd()

                } catch (e: Exception) {
                    Log.e("MILO", "Ads Exception Catch")
                }
            } else {
                loadInterstitial(activity)
                onShowAdCompletedAction(false)
            }

        } else {

            Log.e("Rowan", "Ad is Null ")
            // The dialog type follows showSavingDialog, and it is shown only while the activity is
            // still alive.
            loadingDialog = if (showSavingDialog) {
                activity.createSavingDialog("Saving File")
            } else {
                activity.createLoadingDialog("Processing")
            }
            if (!activity.isFinishing && !activity.isDestroyed) {
                loadingDialog?.show()
            }
            loadInterstitialWithWaiting(activity,preLoad,onDismiss,onShowAdCompletedAction)
            action = onShowAdCompletedAction
            // Give the ad the waiting time to load, then act on its state
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(waitingTime)
                if (loadingDialog?.isShowing == true && !activity.isDestroyed && !activity.isFinishing) {
                    loadingDialog?.dismiss()
                }
                // LOAD and DISMISSED give the caller no callback, and the else branch covers the
                // remaining states such as SHOWING.
                when (adState) {
                    AdState.LOAD -> {
                    }

                    AdState.LOADING -> {
                        onShowAdCompletedAction(false)
                    }

                    AdState.LOADED -> {
                        if (AdmobApplicationClass.isAppActive) {

                            setInterstitialAdListeners(activity,preLoad,onDismiss,onShowAdCompletedAction)
                            if (mInterstitialAd != null) {
                                try {
                                    if (mInterstitialAd!!.isReady) {
                                        mInterstitialAd?.showAd()
                                    } else {
                                        // The instance is not ready despite LOADED, so a reload is
                                        // started and the caller gets true without an ad.
                                        loadInterstitial(activity)
                                        onShowAdCompletedAction(true)
                                    }
                                } catch (e: Exception) {
                                    Log.d("MILO", "Ads Exception Catch")
                                }
                            } else {
                                onShowAdCompletedAction(true)
                            }
                        } else {
                            onShowAdCompletedAction(false)
                        }
                    }

                    AdState.FAILED -> {
                        onShowAdCompletedAction(true)

                    }

                    AdState.DISMISSED -> {
                        requestedForAd = false
                    }

                    // After a display failure, this retries once the wait ends; if the app is
                    // inactive, no callback is made.
                    AdState.SHOWN_FAILED -> {
                        if (AdmobApplicationClass.isAppActive) {
                            setInterstitialAdListeners(activity, preLoad, onDismiss, onShowAdCompletedAction)
                            if (mInterstitialAd != null) {
                                try {
                                    if (mInterstitialAd!!.isReady) {
                                        mInterstitialAd?.showAd()
                                    } else {
                                        loadInterstitial(activity)
                                        onShowAdCompletedAction(true)
                                    }
                                } catch (e: Exception) {
                                    Log.d("MILO", "Ads Exception Catch")
                                }
                            } else {
                                onShowAdCompletedAction(true)
                            }

                        }
                    }


                    else -> {}
                }
            }
        }


    }

    /**
     * Dismisses the dialog and cancels the wait. A request cancelled this way gets no callback
     * from the coroutine, though the listener may still report later events.
     */
    fun onPause() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing
            ) loadingDialog!!.dismiss()
            if (userWaitingJob != null) userWaitingJob!!.cancel()
        } catch (e: IllegalArgumentException) {
            Log.d("TAG", "onPause: " + e.message)
        } catch (e: Exception) {
            Log.d("TAG", "onPause: " + e.message)
        }
    }

    fun onResume(activity: Activity, callingClassName: String) {
    }

}
