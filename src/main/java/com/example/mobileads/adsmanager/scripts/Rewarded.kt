/*
 * Manages one AdMob rewarded ad through a load, show and dismiss cycle, and tracks progress in an
 * AdState field that SDK callbacks update and later code reads. loadRewarded fetches an ad in the
 * background. showRewarded either shows a cached ad at once, or starts a load, shows a dialog and,
 * after waitingTime on the main thread, acts on whatever state the load reached.
 * setRewardedAdListeners is run before each show so that showing, dismissal and show failure
 * update the shared state and the app-wide OTHER_AD_DISPLAYED flag. onPause cancels the pending
 * check, and onResume re-runs it when a request is still open for the same activity class; each
 * loaded ad reports paid events to Singular as revenue.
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
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Rewarded {

    /**
     * The cached ad; null means none is ready. It is cleared on load failure and on dismissal so
     * that the next load call fetches a new one.
     */
    private var mRewardedAd: RewardedAd? = null
    /**
     * Starts at LOAD and moves through LOADING, then LOADED or FAILED, then SHOWING, IMPRESSION,
     * DISMISSED or SHOWN_FAILED as callbacks arrive. The delayed checks in showRewarded and
     * onResume branch on it.
     */
    private var adState = AdState.LOAD
    /**
     * Created in showRewarded when no ad is ready; onPause, onResume and the delayed check dismiss
     * it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Holds the delayed check started by showRewarded or onResume, so that onPause can cancel it.
     */
    private var userWaitingJob: Job? = null
    /**
     * Completion callback from the last showRewarded call that had to wait for a load; onResume
     * invokes it or passes it to show.
     */
    private var action : (() -> Unit)? = null
    /**
     * Invoked by the full-screen callback when showing fails.
     */
    private var failedAction : (() -> Unit)? = null
    /**
     * preLoad of the last showRewarded call, reused by onResume when it reloads or sets listeners.
     */
    private var preLoad = false
    /**
     * Activity class name last recorded by onResume. Dismissal resets it to empty, so the next
     * onResume counts as a different class.
     */
    private var currentActivityRegisterCheck = ""
    /**
     * True from the start of showRewarded until the reward, a dismissal, a show failure or a
     * failed load ends that request. onResume only resumes the flow while it is true.
     */
    private var requestedForAd = false

    /**
     * Starts a background load only when no ad is cached, so calls while an ad is ready do
     * nothing. No full-screen listeners are set here; the show paths add them before showing.
     */
    fun loadRewarded(context: Context) {

        if (mRewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            adState = AdState.LOADING

            try {
                // The ad unit ID comes from the rewarded string resource. An exception thrown by
                // load is only logged, and adState stays LOADING.
                RewardedAd.load(context, context.getString(R.string.rewarded), adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        adState = AdState.LOADED
                        mRewardedAd = rewardedAd
                        mRewardedAd?.let { ad ->
                            ad.onPaidEventListener = OnPaidEventListener { adValue ->
                                val adRevenue = SingularAdData("AdMob", adValue.currencyCode, (adValue.valueMicros / 1000000.0))
                                Singular.adRevenue(adRevenue)
                            }

                        }
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // The delayed check in showRewarded reads FAILED, dismisses the dialog and
                        // calls the failure action.
                        adState = AdState.FAILED
                        mRewardedAd = null
                    }

                })
            } catch (exception : Exception){
                Log.d("AdsLog", "Ads Exception Catch")
            }


        }
    }

    /**
     * Same load as loadRewarded, but on success it installs the full-screen listeners straight
     * away with the given preLoad, so a later show already has dismissal handling.
     */
    private fun loadRewardedWithWaiting(activity: Activity, preLoad: Boolean) {

        if (mRewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            adState = AdState.LOADING

            try {
                RewardedAd.load(activity, activity.getString(R.string.rewarded), adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        adState = AdState.LOADED
                        mRewardedAd = rewardedAd
                        mRewardedAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                            val adRevenue = SingularAdData("AdMob", adValue.currencyCode, (adValue.valueMicros / 1000000.0))
                            Singular.adRevenue(adRevenue)
                        }
                        // The activity is passed so that dismissal can reload through its
                        // application context when preLoad is true.
                        setRewardedAdListeners(activity = activity, preLoad = preLoad)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adState = AdState.FAILED
                        mRewardedAd = null
                    }

                })
            } catch (exception : Exception){
                Log.d("AdsLog", "Ads Exception Catch")
            }


        }
    }

    /**
     * Installs the full-screen callback on the cached ad and does nothing when none is cached. It
     * is re-run before every show so that the captured activity and preLoad match the current
     * request.
     */
    private fun setRewardedAdListeners(activity: Activity,preLoad: Boolean) {

        mRewardedAd?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    adState = AdState.SHOWN_FAILED
                    // Clearing the flag on failure as well as on dismissal keeps it true only
                    // while an ad is actually on screen.
                    AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                    requestedForAd = false
                    failedAction?.invoke()
                }

                override fun onAdDismissedFullScreenContent() {
                    adState = AdState.DISMISSED
                    AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                    requestedForAd = false
                    // The shown ad is dropped so that loadRewarded's null check lets a new fetch
                    // start. The application context is used for it because it outlives the
                    // activity.
                    mRewardedAd = null
                    if (preLoad) {
                        loadRewarded(context = activity.applicationContext)
                    }
                    // With an empty value, the next onResume records its class and returns without
                    // resuming a flow.
                    currentActivityRegisterCheck = ""
                }

                override fun onAdShowedFullScreenContent() {
                    adState = AdState.SHOWING
                    AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                }

                override fun onAdImpression() {
                    adState = AdState.IMPRESSION
                }

            }

        }

    }

    /**
     * Shows the cached ad at once if there is one. Otherwise it shows a dialog, starts a load and
     * after waitingTime milliseconds decides from adState whether to show, fail or wait again.
     * onShowAdCompletedAction runs from the show callback when the user earns the reward, not on
     * dismissal.
     */
    fun showRewarded(
        activity: Activity,
        preLoad: Boolean,
        waitingTime: Long,
        showSavingDialog: Boolean,
        dontShowAnyDialog: Boolean,
        onShowAdCompletedAction: () -> Unit,
        onFailedAdAction : () -> Unit
    ) {

        // These are stored before the early return, so the callbacks and onResume see the latest
        // request even while an ad is on screen.
        this.preLoad = preLoad
        failedAction = onFailedAdAction
        requestedForAd = true

        // A call made while an ad is on screen is ignored, but requestedForAd stays set.
        if (adState == AdState.SHOWING) {
            return
        }

        if (mRewardedAd != null) {
            // When the app is not active, the cached ad is kept and no callback runs.
            if (AdmobApplicationClass.isAppActive) {
                setRewardedAdListeners(activity, preLoad)
                try {
                    mRewardedAd?.show(activity) {
                        requestedForAd = false
                        onShowAdCompletedAction()
                    }
                } catch (exception : Exception){
                    Log.d("AdsLog", "Ads Exception Catch")
                }

            }

            return
        }

        // The dialog is built even when dontShowAnyDialog is true; it is then never shown, so the
        // isShowing checks below skip it.
        loadingDialog = if (showSavingDialog)
            createSavingDialog(activity, "Saving File")
        else
            createLoadingDialog(activity, "Processing")
        if (!dontShowAnyDialog)
            loadingDialog?.show()

        loadRewardedWithWaiting(activity = activity, preLoad = preLoad)
        // Stored for onResume, which may finish the flow after the activity comes back.
        action = onShowAdCompletedAction


            // Runs on the main thread because it touches the dialog and shows the ad. Example:
            // with waitingTime 3000 and a load that finishes after 1200 ms, the check at 3000 ms
            // finds LOADED and shows the ad.
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(waitingTime)

                // Now check the ad state
                Log.d("AdsLog", "showRewarded: adState = $adState")
                // The dialog is dismissed before branching, so it is gone whether the ad shows,
                // fails or the check repeats. A finishing or destroyed activity is skipped so that
                // a dialog without a window is not dismissed.
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        loadingDialog?.dismiss()
                    }
                }

                when (adState) {
                    AdState.LOAD -> {
                    }

                    // The load is still running. requestedForAd is cleared here, and the re-entry
                    // sets it again and checks once more after 1000 ms without showing a dialog,
                    // repeating while the state stays LOADING.
                    AdState.LOADING -> {
                        requestedForAd = false
                        showRewarded(
                            activity = activity,
                            preLoad = preLoad,
                            waitingTime = 1000,
                            dontShowAnyDialog = true,
                            showSavingDialog = showSavingDialog,
                            onShowAdCompletedAction = onShowAdCompletedAction,
                            onFailedAdAction = onFailedAdAction
                        )
                    }
                    AdState.LOADED -> {
                        if (AdmobApplicationClass.isAppActive) {
                            // Listeners are set again in case the ad came from a loadRewarded
                            // call, whose success path installs none.
                            setRewardedAdListeners(activity, preLoad)
                            if (mRewardedAd != null) {
                                try {
                                    mRewardedAd?.show(activity) {
                                        requestedForAd = false
                                        onShowAdCompletedAction() }
                                } catch ( exception : Exception){
                                    Log.d("AdsLog", "Ads Exception Catch")
                                }
                            } else {
                                requestedForAd = false
                                // Ensure the dialog is dismissed if we can't show the ad
                                if (loadingDialog != null && loadingDialog!!.isShowing) {
                                    if (!activity.isFinishing && !activity.isDestroyed) {
                                        loadingDialog?.dismiss()
                                    }
                                }
                                onFailedAdAction()
                            }
                        }
                    }

                    AdState.FAILED -> {
                        // requestedForAd is cleared because the failure callback below already
                        // ends this request.
                        requestedForAd = false
                        // Ensure the dialog is dismissed if ad fails to load
                        if (loadingDialog != null && loadingDialog!!.isShowing) {
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                loadingDialog?.dismiss()
                            }
                        }
                        onFailedAdAction()
                    }

                    AdState.SHOWING -> {
                    }

                    // Retries the show with the same cached ad; by this point failedAction has
                    // already run from the full-screen callback.
                    AdState.SHOWN_FAILED -> {
                        if (AdmobApplicationClass.isAppActive) {
                            setRewardedAdListeners(activity, preLoad)
                            if (mRewardedAd != null) {
                                try {
                                    mRewardedAd?.show(activity) {
                                        requestedForAd = false
                                        onShowAdCompletedAction() }

                                } catch ( exception : Exception){
                                    Log.d("AdsLog", "Ads Exception Catch")
                                }
                            } else {
                                requestedForAd = false
                                // Ensure the dialog is dismissed if we can't show the ad
                                if (loadingDialog != null && loadingDialog!!.isShowing) {
                                    if (!activity.isFinishing && !activity.isDestroyed) {
                                        loadingDialog?.dismiss()
                                    }
                                }
                                onFailedAdAction()
                            }
                        }
                    }

                    // The ad was already shown and closed, so only the open request is cleared.
                    AdState.DISMISSED -> {
                        requestedForAd = false
                    }

                    AdState.IMPRESSION -> {
                    }

                    else -> {}
                }


        }


    }

    /**
     * Resumes a waiting flow only when this activity class was recorded before and a request is
     * still open; otherwise it records the class, drops any dialog and returns. Example:
     * onResume("A") records A, showRewarded then sets requestedForAd, and after a pause a second
     * onResume("A") schedules the check 2000 ms later.
     */
    fun onResume(
        activity: Activity,
        currentClassName: String
    ) {

            if (currentActivityRegisterCheck != currentClassName || !requestedForAd){
                currentActivityRegisterCheck = currentClassName

                if (loadingDialog != null) {

                    if (loadingDialog!!.isShowing) {
                        loadingDialog?.dismiss()
                    }
                }
                return
            }

            // Unlike showRewarded, the LOADING and FAILED branches here call the stored action
            // rather than the failure callback, so the caller's continuation runs.
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                // Now check the ad state
                when (adState) {
                    AdState.LOAD -> {
                        if (action != null)
                            // When no load has started, a new load begins only if a continuation
                            // is waiting; its result is not checked again here.
                            loadRewardedWithWaiting(activity = activity, preLoad = preLoad)
                    }

                    AdState.LOADING -> {
                        action?.let { it() }
                    }

                    AdState.LOADED -> {
                        action?.let { function ->
                            if (AdmobApplicationClass.isAppActive) {
                                setRewardedAdListeners(activity, preLoad)
                                if (mRewardedAd != null) {
                                    try {
                                        // The action runs on reward when an ad is cached; without
                                        // one it runs directly, so the flow still continues.
                                        mRewardedAd?.show(activity) { function() }
                                    } catch ( exception : Exception){
                                        Log.d("AdsLog", "Ads Exception Catch")
                                    }
                                } else {
                                    function()

                                }
                            }
                        }

                    }

                    AdState.FAILED -> {
                        action?.let { it() }
                    }

                    AdState.SHOWING -> {
                    }

                    AdState.SHOWN_FAILED -> {
                        action?.let { function ->
                            if (AdmobApplicationClass.isAppActive) {
                                setRewardedAdListeners(activity, preLoad)
                                if (mRewardedAd != null) {
                                    try {
                                        mRewardedAd?.show(activity) { function() }

                                    } catch ( exception : Exception){
                                        Log.d("AdsLog", "Ads Exception Catch")
                                    }
                                } else {
                                    function()
                                }
                            }
                        }

                    }

                    AdState.DISMISSED -> {
                    }

                    AdState.IMPRESSION -> {
                    }
                    else -> {}
                }
            }


    }

    /**
     * Cancels the stored job so that a delayed check does not show an ad or run callbacks while
     * the activity is paused; onResume schedules a new one.
     */
    fun onPause(){

        if (loadingDialog != null)
            if (loadingDialog!!.isShowing)
                loadingDialog?.dismiss()
        userWaitingJob?.cancel()




    }

}
