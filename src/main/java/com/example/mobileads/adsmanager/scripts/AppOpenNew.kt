/*
 * Loads and shows one AdMob app-open ad at a time and reports its paid events to Singular. loadAd
 * starts a fetch only when no ad is cached or loading and the app-wide active flag is on, and
 * keeps the result in appOpenAd. showAdIfAvailable checks the shared OTHER_AD_ON_DISPLAY flag and
 * local state, attaches full-screen callbacks, then shows the ad. Dismissal or a show failure
 * drops the cached ad, so loadAd must run again before the next show.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.content.Context
import android.util.Log

import com.example.mobileads.R
import com.example.mobileads.helper.AdmobApplicationClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

class AppOpenNew {
    val LOG_TAG = "JORDAN_APP_OPEN"

    /**
     * Turns true only once the ad is on screen, and back to false on dismissal or show failure.
     */
    var isShowingAd = false

    /**
     * Derived from the cached ad, so it turns false as soon as a callback sets appOpenAd to null.
     */
    private val isAdAvailable: Boolean
        get() = appOpenAd != null

    private var appOpenAd: AppOpenAd? = null
    /**
     * Blocks overlapping loads and is reset in both load callbacks.
     */
    private var isLoadingAd = false

    fun loadAd(context: Context,isFromSplash: Boolean = false) {
        // Cleared on every call, including ones that return early; only onAdFailedToLoad sets it
        // back to true.
        AdmobApplicationClass.needToLoadAppOpen = false
        if (isLoadingAd || isAdAvailable) {
            return
        }
        val request = AdRequest.Builder().build()
        // When the app is not active, no load starts and isLoadingAd stays false.
        if (AdmobApplicationClass.isAppActive) {
            isLoadingAd = true
            Log.e("OPENSPLASH", "loadAd: $isFromSplash ")
            AppOpenAd.load(context, context.getString(R.string.app_open), request, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(LOG_TAG, "Ad was loaded.")
                    appOpenAd = ad
                    isLoadingAd = false

                    // The paid listener is attached to each loaded ad; valueMicros is turned into
                    // currency units, e.g. 1,500,000 micros becomes 1.5.
                    ad.onPaidEventListener = OnPaidEventListener {
                        val data = SingularAdData("AdMob", it.currencyCode, it.valueMicros / 1000000.0)
                        Singular.adRevenue(data)
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(LOG_TAG, loadAdError.message)
                    isLoadingAd = false
                    AdmobApplicationClass.needToLoadAppOpen = true
                }
            })
        }
    }

    /**
     * adDismiss follows a normal close; onAdFailed covers both a not-ready ad and a show error.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
        fun onAdFailed()

        fun adDismiss()
    }

    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {

        // These two early returns call no listener method, so a caller waiting on a callback gets
        // none in these cases.
        if (AdmobApplicationClass.OTHER_AD_ON_DISPLAY) {
            Log.d(LOG_TAG, "The other ad is already showing.")
            return
        }
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.")
            return
        }
        if (isLoadingAd) {
            Log.d(LOG_TAG, "The app open ad is loading ad.")
            onShowAdCompleteListener.onAdFailed()
            return
        }
        if (!isAdAvailable) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.")
            onShowAdCompleteListener.onAdFailed()
            return
        }

        // Callbacks are set right before each show because they capture this call's listener.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(LOG_TAG, "Ad dismissed fullscreen content.")
                AdmobApplicationClass.OTHER_AD_ON_DISPLAY = false
                appOpenAd = null
                isShowingAd = false

                onShowAdCompleteListener.adDismiss()
            }

            // The cached ad is cleared even when showing fails, so a new loadAd is needed.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(LOG_TAG, adError.message)
                AdmobApplicationClass.OTHER_AD_ON_DISPLAY = false
                appOpenAd = null
                isShowingAd = false

                onShowAdCompleteListener.onAdFailed()
            }

            override fun onAdShowedFullScreenContent() {
                // OTHER_AD_ON_DISPLAY is set only once content appears and is cleared in both end
                // callbacks.
                AdmobApplicationClass.OTHER_AD_ON_DISPLAY = true
                isShowingAd = true
                Log.d(LOG_TAG, "Ad showed fullscreen content.")
            }
        }

        if (appOpenAd != null) {
            appOpenAd?.show(activity)
        } else {
            onShowAdCompleteListener.onAdFailed()
        }
    }
}
