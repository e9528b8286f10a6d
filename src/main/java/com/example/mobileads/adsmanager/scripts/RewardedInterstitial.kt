/*
 * Loads one AdMob rewarded interstitial and shows it on request, reporting each paid event's
 * revenue to Singular. A caller can preload with loadRewardedInterstitial or call
 * showRewardedInterstitial. That call shows a ready ad at once, or shows a dialog, starts a load
 * and acts after waitingTime milliseconds on whatever adState the load callbacks have set. The
 * instance fields are state shared between those callbacks, the delayed coroutines, the
 * full-screen callback and the onResume/onPause hooks. When a shown ad is dismissed, the ad is
 * dropped, the flags are reset and, if preLoad was requested, a fresh load starts.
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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds at most one ad at a time; both load paths do nothing while rewardedInterstitialAd is
 * non-null.
 */
class RewardedInterstitial {
    /**
     * Set in onAdLoaded and cleared on dismissal or a failed load; it stays set after a failed
     * show, which is what lets the SHOWN_FAILED branches try it again.
     */
    internal var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * True from a show request until dismissal, a failed show or a final outcome in the waiting
     * coroutine; onResume only resumes work while it is true.
     */
    internal var requestedForAd: Boolean = false
    /**
     * Written by the load and full-screen callbacks and read later by the delayed coroutines to
     * choose a branch.
     */
    internal var adState = AdState.LOAD
    /**
     * The pending delayed check, kept so onPause can cancel it; each new launch overwrites the
     * reference.
     */
    private var userWaitingJob: Job? = null
    internal var loadingDialog: Dialog? = null
    /**
     * Latest completion callback passed to showRewardedInterstitial, reused by onResume.
     */
    private var action: ((Boolean) -> Unit)? = null
    private var failedAction: (() -> Unit)? = null
    private var preLoad: Boolean = false
    internal var isUserRewarded: Boolean = false
    /**
     * Class name recorded by onResume; it is cleared on dismissal so the next onResume records a
     * name instead of replaying a check.
     */
    private var currentActivityRegisterCheck: String = ""


    /**
     * Preload only: sets adState and stores the ad but attaches no full-screen callback, which the
     * show paths add just before showing.
     */
    fun loadRewardedInterstitial(context: Context) {
        if (rewardedInterstitialAd == null) {
            val adRequest = AdRequest.Builder().build()
            adState = AdState.LOADING
            try {
                RewardedInterstitialAd.load(
                    context,
                    context.getString(R.string.rewarded_interstitial),
                    adRequest,
                    object : RewardedInterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            adState = AdState.FAILED
                            rewardedInterstitialAd = null
                        }

                        override fun onAdLoaded(ad: RewardedInterstitialAd) {
                            adState = AdState.LOADED
                            rewardedInterstitialAd = ad
                            // Revenue is reported in currency units, for example valueMicros
                            // 2_500_000 becomes 2.5.
                            ad.setOnPaidEventListener { adValue ->
                                val singularNativeAd =
                                    SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1_000_000.0)
                                Singular.adRevenue(singularNativeAd)
                            }
                        }
                    })
            } catch (e: Exception) {
                // Any exception from starting the load is logged and swallowed, so the caller gets
                // no error.
                Log.d("ADS_LOG", "Ads Exception Catch")
            }
        }
    }

    /**
     * Same load as loadRewardedInterstitial, but on success it also attaches the full-screen
     * callback for this activity and preLoad flag.
     */
    private fun loadRewardedInterstitialWithWaiting(
        activity: Activity,
        preLoad: Boolean
    ) {
        if (rewardedInterstitialAd == null) {
            val adRequest = AdRequest.Builder().build()
            adState = AdState.LOADING

            try {
                RewardedInterstitialAd.load(
                    activity,
                    activity.getString(R.string.rewarded_interstitial),
                    adRequest,
                    object : RewardedInterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            adState = AdState.FAILED
                            rewardedInterstitialAd = null
                        }

                        override fun onAdLoaded(ad: RewardedInterstitialAd) {
                            adState = AdState.LOADED
                            rewardedInterstitialAd = ad
                            Log.d("REWIDSADS", "onAdLoaded:--called ")
                            ad.setOnPaidEventListener { adValue ->
                                val singularNativeAd =
                                    SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1_000_000.0)
                                Singular.adRevenue(singularNativeAd)
                            }
                            // Gives the loaded ad dismissal and failure handling before the
                            // waiting coroutine checks adState; the show paths still set it again
                            // right before showing.
                            setRewardedInterstitialAdListeners(activity, preLoad)
                        }
                    }
                )
            } catch (e: Exception) {
                Log.d("ADS_LOG", "Ads Exception Catch")
            }
        }
    }

    /**
     * Replaces the ad's full-screen callback; the new one captures activity and preLoad, so
     * calling this before each show binds the latest caller. Does nothing when no ad is held.
     */
    internal fun setRewardedInterstitialAdListeners(activity: Activity, preLoad: Boolean) {
        rewardedInterstitialAd?.let { interstitialAd ->
            interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdClicked() {
                }

                // Resets every per-show flag, including the reward flag, so the next request
                // starts fresh, then cancels and restarts the shared countdown timer so it runs
                // from the beginning.
                override fun onAdDismissedFullScreenContent() {
                    adState = AdState.DISMISSED
                    com.example.mobileads.helper.AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                    requestedForAd = false
                    isUserRewarded = false
                    rewardedInterstitialAd = null
                    // The next ad is loaded with the application context, not the dismissed
                    // activity.
                    if (preLoad) {
                        loadRewardedInterstitial(activity.applicationContext)
                    }
                    currentActivityRegisterCheck = ""
                    AdmobApplicationClass.countDownTimer.cancel()
                    AdmobApplicationClass.countDownTimer.start()
                }

                // The ad is kept here and only the failedAction from the latest show request is
                // called.
                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    adState = AdState.SHOWN_FAILED
                    com.example.mobileads.helper.AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                    requestedForAd = false
                    failedAction?.invoke()
                }

                override fun onAdImpression() {
                    adState = AdState.IMPRESSION
                }

                // OTHER_AD_DISPLAYED stays true until the ad is dismissed or fails to show.
                override fun onAdShowedFullScreenContent() {
                    adState = AdState.SHOWING
                    com.example.mobileads.helper.AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                }

            })
        }
    }

    /**
     * Within this method onShowAdCompletedAction is only called, with false, from a reward
     * listener, and onFailedAdAction when no ad becomes available after the wait.
     */
    fun showRewardedInterstitial(
        activity: Activity,
        preLoad: Boolean,
        waitingTime: Long,
        onShowAdCompletedAction: (Boolean) -> Unit,
        onFailedAdAction: () -> Unit,
        showSavingDialog: Boolean,
        dontShowAnyDialog: Boolean
    ) {
        // Stored before the SHOWING check, so a request made while an ad is on screen still
        // replaces the callbacks that ad will use.
        action = onShowAdCompletedAction
        failedAction = onFailedAdAction
        this.preLoad = preLoad
        requestedForAd = true
        isUserRewarded = false
        if (adState == AdState.SHOWING) {
            return
        }

        // When the app is not active nothing is shown and requestedForAd stays true, leaving the
        // request for a later onResume.
        if (rewardedInterstitialAd != null) {
            if (com.example.mobileads.helper.AdmobApplicationClass.isAppActive) {
                setRewardedInterstitialAdListeners(activity, preLoad)

                try {
                    AdmobApplicationClass.adCountIsOd = 1
                    AdmobApplicationClass.isInterstitialShowed = true
                    // The lambda is the reward listener; it runs when the user earns the reward,
                    // not on dismissal.
                    rewardedInterstitialAd?.show(activity) {
                        isUserRewarded = true
                        onShowAdCompletedAction(false)
                    }
                } catch (e: Exception) {
                    Log.d("ADS_LOG", "Ads Exception Catch")
                }
            }
        } else {
            // The dialog is always created, even with dontShowAnyDialog, so the later isShowing
            // checks have an object; it is just not shown.
            loadingDialog = if (showSavingDialog) createSavingDialog(
                activity,
                "Saving File"
            ) else createLoadingDialog(
                activity,
                "Processing"
            )
            if (!dontShowAnyDialog) {
                loadingDialog?.show()
            }

            // Starts a load only when no ad is held; the callbacks update adState while the
            // coroutine below waits.
            loadRewardedInterstitialWithWaiting(activity, preLoad)

            action = onShowAdCompletedAction
            // Give the ad up to waitingTime to load, then act on the resulting state
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(waitingTime)
                // The dismiss is skipped when the activity is finishing or destroyed.
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    if (!activity.isFinishing && !activity.isDestroyed) loadingDialog?.dismiss()
                }
                when (adState) {
                    // No outcome for LOAD: requestedForAd stays true and neither callback runs.
                    AdState.LOAD -> {

                    }

                    // Example: with waitingTime 5000 and the ad still loading, this clears
                    // requestedForAd and calls itself with 1000. Since the ad is still null, that
                    // call creates a loading dialog, calls the waiting load again and checks one
                    // second later, repeating each second until adState leaves LOADING.
                    AdState.LOADING -> {
                        requestedForAd = false
                        showRewardedInterstitial(
                            activity,
                            preLoad,
                            1000L,
                            onShowAdCompletedAction,
                            onFailedAdAction,
                            false,
                            dontShowAnyDialog
                        )
                    }

                    AdState.LOADED -> {
                        if (com.example.mobileads.helper.AdmobApplicationClass.isAppActive) {

                            setRewardedInterstitialAdListeners(activity, preLoad)

                            if (rewardedInterstitialAd != null) {
                                try {
                                    AdmobApplicationClass.adCountIsOd = 1
                                    AdmobApplicationClass.isInterstitialShowed = true
                                    rewardedInterstitialAd?.show(activity) {
                                        requestedForAd = false
                                        isUserRewarded = true
                                        onShowAdCompletedAction(false)
                                    }
                                } catch (e: Exception) {
                                    Log.d("ADS_LOG", "Ads Exception Catch")
                                }
                            } else {
                                requestedForAd = false
                                if (loadingDialog != null && loadingDialog!!.isShowing && !activity.isFinishing && !activity.isDestroyed) loadingDialog!!.dismiss()
                                onFailedAdAction()
                            }
                        }
                    }

                    // Final outcome: the dialog is closed and the caller is told no ad is
                    // available.
                    AdState.FAILED -> {
                        requestedForAd = false
                        if (loadingDialog != null && loadingDialog!!.isShowing && !activity.isFinishing && !activity.isDestroyed) loadingDialog!!.dismiss()
                        onFailedAdAction()
                    }

                    // Tries once more to show the ad kept after a failed show; if it has been
                    // dropped, the caller gets onFailedAdAction.
                    AdState.SHOWN_FAILED -> {
                        if (com.example.mobileads.helper.AdmobApplicationClass.isAppActive) {
                            setRewardedInterstitialAdListeners(activity, preLoad)

                            if (rewardedInterstitialAd != null) {
                                try {
                                    AdmobApplicationClass.adCountIsOd = 1
                                    AdmobApplicationClass.isInterstitialShowed = true
                                    rewardedInterstitialAd?.show(activity) {
                                        requestedForAd = false
                                        isUserRewarded = true
                                        onShowAdCompletedAction(false)
                                    }
                                } catch (e: Exception) {
                                    Log.d("ADS_LOG", "Ads Exception Catch")
                                }
                            } else {
                                requestedForAd = false
                                if (loadingDialog != null && loadingDialog!!.isShowing && !activity.isFinishing && !activity.isDestroyed) loadingDialog!!.dismiss()
                                onFailedAdAction()
                            }
                        }
                    }

                    // A show finished during the wait, so the request is closed with no callback.
                    AdState.DISMISSED -> {
                        requestedForAd = false
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A call with a new class name, or with no pending request, records the name and closes the
     * dialog. A repeat call for the same name while requestedForAd is true waits 2000 ms and acts
     * on adState with the stored action, finishing a request whose check onPause cancelled.
     */
    fun onResume(activity: Activity, currentClassName: String) {
        if (currentActivityRegisterCheck == currentClassName && requestedForAd) {
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                when (adState) {
                    AdState.LOAD -> {
                        action?.let {
                            // Only starts a new load; nothing in this path checks its result
                            // afterwards.
                            loadRewardedInterstitialWithWaiting(activity, preLoad)
                        }
                    }

                    AdState.LOADING -> {
                        // A load still in progress is not waited for: the stored action gets false
                        // at once.
                        action?.invoke(false)
                    }

                    // Unlike showRewardedInterstitial, this branch sets no AdmobApplicationClass
                    // flags before showing, and calls action(false) directly when no ad is held.
                    AdState.LOADED -> {
                        action?.let { action ->
                            if (com.example.mobileads.helper.AdmobApplicationClass.isAppActive) {

                                setRewardedInterstitialAdListeners(activity, preLoad)

                                if (rewardedInterstitialAd != null) {
                                    try {
                                        rewardedInterstitialAd?.show(activity) {
                                            isUserRewarded = true
                                            action(false)
                                        }
                                    } catch (e: Exception) {
                                        Log.d("ADS_LOG", "Ads Exception Catch")
                                    }
                                } else {
                                    action(false)
                                }
                            }
                        }
                    }

                    AdState.FAILED -> {
                        // Failure here goes to action, not failedAction.
                        action?.invoke(false)
                    }

                    AdState.SHOWN_FAILED -> {
                        action?.let { action ->
                            if (com.example.mobileads.helper.AdmobApplicationClass.isAppActive) {
                                setRewardedInterstitialAdListeners(activity, preLoad)

                                if (rewardedInterstitialAd != null) {
                                    try {
                                        rewardedInterstitialAd?.show(activity) {
                                            action(false)
                                        }

                                    } catch (e: Exception) {
                                        Log.d("ADS_LOG", "Ads Exception Catch")
                                    }
                                } else {
                                    action(false)
                                }
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        } else {
            // Records this class name and drops any leftover dialog.
            currentActivityRegisterCheck = currentClassName
            // Dismiss any loading dialog that is still showing
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    fun onPause() {
        // Ensure the loading dialog is dismissed and the coroutine job is canceled when the activity is paused
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        // Cancelling stops the pending timeout before its branch runs; only onResume can start a
        // new check.
        userWaitingJob?.cancel()
    }

}
