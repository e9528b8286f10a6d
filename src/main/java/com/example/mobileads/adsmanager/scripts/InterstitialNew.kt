/*
 * Keeps at most one loaded InterstitialAd in mInterstitialAd and records each step of its life in
 * adState. loadInterstitial requests an ad only when none is held. showInterstitial shows the held
 * ad and attaches a callback per show, so the actions of that call run on dismissal or failure.
 * When reload is true, a missing ad or a dismissal starts a background load with no-op callbacks,
 * so the next show usually finds an ad ready.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.mobileads.R
import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.AdmobApplicationClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

private const val TAG = "AdsLogger"

/**
 * Holds one preloaded interstitial. showInterstitial runs loadedAction once the shown ad is
 * dismissed, and failedAction at once when there is no ad to show.
 */
open class InterstitialNew(private val adUnitId: Int = R.string.interstitial) {
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Moves through LOADING, LOADED or FAILED, and then SHOWING, DISMISSED or SHOWN_FAILED as the
     * callbacks fire.
     */
    var adState = AdState.LOAD

    fun loadInterstitial(context: Context, loadedAction: () -> Unit, failedAction: () -> Unit) {
        // A held ad counts as loaded at once; no second request is made.
        if (mInterstitialAd != null) {
            loadedAction()
            return
        }
        adState = AdState.LOADING
        InterstitialAd.load(
            context.applicationContext,
            context.getString(adUnitId),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(TAG, "Interstitial - onAdFailedToLoad $adError")
                    adState = AdState.FAILED
                    mInterstitialAd = null
                    failedAction()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    adState = AdState.LOADED
                    mInterstitialAd = interstitialAd
                    // Paid events report revenue in micros, divided by 1e6 into currency units.
                    interstitialAd.setOnPaidEventListener { adValue ->
                        Singular.adRevenue(
                            SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1e6)
                        )
                    }
                    loadedAction()
                }
            })
    }

    fun showInterstitial(
        activity: Activity,
        loadedAction: () -> Unit,
        failedAction: () -> Unit,
        reload: Boolean = true
    ) {
        val ad = mInterstitialAd
        // With no ad, failedAction runs first, and the optional reload does not call the caller
        // back.
        if (ad == null) {
            failedAction()
            if (reload) loadInterstitial(activity, {}, {})
            return
        }
        // The callback is set on every show, so it captures this call's actions and reload flag.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                adState = AdState.SHOWING
                AdmobApplicationClass.OTHER_AD_DISPLAYED = true
            }

            override fun onAdDismissedFullScreenContent() {
                adState = AdState.DISMISSED
                AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                AdmobApplicationClass.isInterstitialShowed = true
                // The ad is cleared before loadedAction runs, so a show started from inside
                // loadedAction finds no ad and gets failedAction.
                mInterstitialAd = null
                loadedAction()
                if (reload) loadInterstitial(activity, {}, {})
            }

            // Unlike a dismissal, a failed show starts no reload here.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                adState = AdState.SHOWN_FAILED
                mInterstitialAd = null
                failedAction()
            }
        }
        ad.show(activity)
    }
}
