/*
 * Wraps the IronSource LevelPlay rewarded-video SDK so a caller can ask for a rewarded ad and get
 * a completion callback after a rewarded close, or a failure callback. showRewarded shows at once
 * when an ad is available; otherwise it shows a dialog, starts a load, and after waitingTime a
 * main-thread coroutine acts on whatever adState was reached. The listener installed by
 * setRewardedAdListeners writes adState and isUserRewarded, which the coroutine and onAdClosed
 * read. Hosts call onPause and onResume so the dialog is dismissed and a pending wait is
 * cancelled.
 */
package com.example.mobileads.adsmanager.ironsource

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createLoadingDialog
import com.example.mobileads.helper.createSavingDialog
import com.example.mobileads.helper.logCallbackName
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IronSourceRewarded {
    val TAG = "IronSourceRewarded"

    var loadingDialog: Dialog? = null
    /**
     * Starts at LOAD and is moved by the listener callbacks and by loadRewardedWithWaiting; the
     * coroutine in showRewarded picks its branch from this value.
     */
    var adState = AdState.LOAD
    /**
     * Set by onAdRewarded and read then reset in onAdClosed, so the completion action fires only
     * when the reward arrived before the close.
     */
    private var isUserRewarded = false
    private var action: ((Boolean) -> Unit)? = null
    private var failedAction: (() -> Unit)? = null
    private var preLoad = false
    /**
     * Set true by every showRewarded call and cleared on close and in several coroutine branches;
     * this class only writes it.
     */
    var requestedForAd = false
    private var userWaitingJob: Job? = null
    private var currentActivityRegisterCheck = ""

    /**
     * Requests a load only when no ad is ready and leaves adState untouched, so the result is seen
     * only through a listener installed elsewhere.
     */
    fun loadRewarded(context: Activity) {
        if (!IronSource.isRewardedVideoAvailable()) {
            IronSource.loadRewardedVideo()
        }
    }

    /**
     * Marks LOADING before the load so the waiting coroutine can tell a pending load apart; when
     * an ad is already available, adState keeps its previous value.
     */
    private fun loadRewardedWithWaiting(activity: Activity, preLoad: Boolean) {
        if (!IronSource.isRewardedVideoAvailable()) {
            adState = AdState.LOADING
            IronSource.loadRewardedVideo()
            setRewardedAdListeners(activity, preLoad)
        }
    }


    fun setRewardedAdListeners(activity: Activity, preLoad: Boolean) {


        // Each call installs a new listener that captures this activity and preLoad, which
        // onAdClosed later uses for the reload.
        IronSource.setLevelPlayRewardedVideoListener(object : LevelPlayRewardedVideoListener {
            override fun onAdAvailable(adInfo: AdInfo?) {
                adState = AdState.LOADED
            }

            override fun onAdUnavailable() {
                adState = AdState.FAILED
            }

            override fun onAdOpened(adInfo: AdInfo) {
                Log.e(TAG, "onAdOpened")

                adState = AdState.IMPRESSION
                // SHOWING makes later showRewarded calls return early until the ad closes or fails
                // to show.
                adState = AdState.SHOWING
                // App-wide flag, true only while this ad is on screen and cleared on close or show
                // failure.
                AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                logCallbackName(TAG, "adInfo = $adInfo")
            }

            override fun onAdClosed(adInfo: AdInfo?) {
                Log.e(TAG, "onAdClose")
                adState = AdState.DISMISSED
                AdmobApplicationClass.OTHER_AD_DISPLAYED = false

                requestedForAd = false
                Log.e(TAG, "onAdClose : $isUserRewarded")
                // Completion gets true only for a rewarded close; a close without reward invokes
                // neither callback.
                if (isUserRewarded) action?.invoke(true)
                isUserRewarded = false
                if (preLoad) loadRewarded(activity)
                currentActivityRegisterCheck = ""
                // Cancel then start restarts the shared countdown from its beginning after each
                // rewarded ad closes.
                AdmobApplicationClass.countDownTimer.cancel()
                AdmobApplicationClass.countDownTimer.start()

            }

            override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
                adState = AdState.SHOWN_FAILED
                AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                // Invokes the failure callback stored by the most recent showRewarded call.
                failedAction?.invoke()
            }

            override fun onAdClicked(placement: Placement?, adInfo: AdInfo?) {
                Log.e(TAG, "onAdClicked")
            }

            override fun onAdRewarded(placement: Placement?, adInfo: AdInfo?) {
                Log.e(TAG, "onAdRewarded")
                isUserRewarded = true
            }

        })
    }


    fun showRewarded(
        activity: Activity,
        preLoad: Boolean,
        waitingTime: Long,
        showSavingDialog: Boolean,
        dontShowAnyDialog: Boolean,
        onShowAdCompletedAction: ((Boolean) -> Unit),
        onFailedAdAction: () -> Unit,
    ) {
        action = onShowAdCompletedAction
        failedAction = onFailedAdAction
        this.preLoad = preLoad
        requestedForAd = true

        // The callbacks were already replaced above, so a call made during a showing ad redirects
        // that ad's completion and failure callbacks.
        if(adState == AdState.SHOWING){
            return
        }

        if (IronSource.isRewardedVideoAvailable()) {
            // With the app inactive the caller gets the failure callback without any show attempt.
            if(AdmobApplicationClass.isAppActive){
                setRewardedAdListeners(activity, preLoad)
                try {
                    IronSource.showRewardedVideo(activity)
                }
                catch (e: Exception) {
                    Log.d("JORDAN", "Ads Exception Catch")
                }

            }else{
                onFailedAdAction.invoke()
            }

        } else {

            val savingDialog = if (showSavingDialog) {
                createSavingDialog(activity, "Saving File")
            } else {
                createLoadingDialog(activity, "Processing")
            }
            loadingDialog = savingDialog
            // With dontShowAnyDialog the dialog is still created and stored in loadingDialog but
            // stays hidden.
            if (!dontShowAnyDialog) loadingDialog?.show()
            loadRewardedWithWaiting(activity, preLoad)
            action = onShowAdCompletedAction
            // Give the ad time to load, then act on the state it reached
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                // If onPause cancels the job during this delay, nothing below runs and neither
                // callback fires.
                delay(waitingTime)
                Log.d("Jordan", "showRewarded: adState = $adState")
                if (loadingDialog?.isShowing == true && !activity.isFinishing && !activity.isDestroyed) {
                    loadingDialog?.dismiss()
                }
                // Example: with waitingTime 3000 and onAdAvailable arriving at 1200 ms, adState is
                // LOADED here and the ad is shown; if onAdUnavailable arrived instead, FAILED
                // calls the failure callback.
                when (adState) {
                    AdState.FAILED -> {
                        requestedForAd = true
                        if (loadingDialog?.isShowing == true && !activity.isFinishing && !activity.isDestroyed) {
                            loadingDialog?.dismiss()
                        }
                        onFailedAdAction.invoke()
                    }

                    AdState.LOADED -> {
                        if (AdmobApplicationClass.isAppActive && IronSource.isRewardedVideoAvailable()) {
                            setRewardedAdListeners(activity, preLoad)
                            try {
                                IronSource.showRewardedVideo(activity)
                            }
                            catch (e: Exception) {
                                Log.d("JORDAN", "Ads Exception Catch")
                            }
                        } else {
                            requestedForAd = false
                            if (loadingDialog?.isShowing == true && !activity.isFinishing && !activity.isDestroyed) {
                                loadingDialog?.dismiss()
                            }
                            onFailedAdAction.invoke()
                        }
                    }

                    AdState.DISMISSED -> {
                        requestedForAd = false
                    }

                    // Retries the show only if the SDK now reports an ad available; otherwise the
                    // caller gets the failure callback.
                    AdState.SHOWN_FAILED -> {
                        if (AdmobApplicationClass.isAppActive && IronSource.isRewardedVideoAvailable()) {
                            setRewardedAdListeners(activity, preLoad)
                            try {
                                IronSource.showRewardedVideo(activity)
                            }
                            catch (e: Exception) {
                                Log.d("JORDAN", "Ads Exception Catch")
                            }
                        } else {
                            requestedForAd = false
                            if (loadingDialog?.isShowing == true && !activity.isFinishing && !activity.isDestroyed) {
                                loadingDialog?.dismiss()
                            }
                            onFailedAdAction.invoke()
                        }
                    }

                    // Recurses with a 1000 ms wait and no visible dialog, so the check repeats
                    // every second for as long as the state stays LOADING, issuing a fresh load
                    // request each time if no ad is available yet.
                    AdState.LOADING -> {
                        requestedForAd = false
                        showRewarded(
                            activity,
                            preLoad,
                            1000,
                            showSavingDialog,
                            true,
                            onShowAdCompletedAction,
                            onFailedAdAction
                        )
                    }

                    else -> {}
                }
            }

        }

    }

    /**
     * Dismisses a dialog left from a wait interrupted by onPause, since the cancelled job can no
     * longer dismiss it.
     */
    fun onResume(activity: Activity, currentClassName: String) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            IronSource.onResume(activity)
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        }
    }

    fun onPause(activity: Activity) {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        // Cancelling here stops a pending delayed show from running after the activity has left
        // the foreground.
        userWaitingJob?.cancel()
        IronSource.onPause(activity)

    }
}
