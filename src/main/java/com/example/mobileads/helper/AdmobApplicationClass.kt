/*
 * Starts the ad SDKs once the user's consent allows ads, and keeps the process-wide ad state in a
 * companion object that other code reads and writes directly. checkAdmobConsent asks the consent
 * platform for an update, may show the consent form, and turns CAN_LOAD_ADS on when ads may be
 * requested. Only then does initialize start the Google Mobile Ads SDK and Audience Network;
 * without that flag it just runs the callback. The companion object also holds counters, switches
 * and one shared instance of each ad format.
 */
package com.example.mobileads.helper

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import com.applovin.sdk.AppLovinSdk
import com.example.analytics.FirebaseAnalyticsService
import com.example.mobileads.adsmanager.scripts.AppLovinInterstitial
import com.example.mobileads.adsmanager.scripts.AppLovinNative
import com.example.mobileads.adsmanager.scripts.AppOpen
import com.example.mobileads.adsmanager.scripts.AppOpenNew
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.adsmanager.scripts.BannerFailCallbackBoarding
import com.example.mobileads.adsmanager.scripts.BannerUpdated
import com.example.mobileads.adsmanager.scripts.BannerWithFailCallback
import com.example.mobileads.adsmanager.scripts.InlineBanner
import com.example.mobileads.adsmanager.scripts.Interstitial
import com.example.mobileads.adsmanager.scripts.InterstitialNew
import com.example.mobileads.adsmanager.scripts.InterstitialStatic
import com.example.mobileads.adsmanager.scripts.Native
import com.example.mobileads.adsmanager.scripts.NativeExitAndDiscard
import com.example.mobileads.adsmanager.scripts.NativeOnBoarding
import com.example.mobileads.adsmanager.scripts.Rewarded
import com.example.mobileads.adsmanager.scripts.RewardedInterstitial
import com.example.mobileads.adsmanager.scripts.StaticInterstitialUpdated
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.vungle.ads.internal.util.ThreadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdmobApplicationClass {
    /**
     * Assigned in checkAdmobConsent before any consent callback reads it.
     */
    private lateinit var consentInformation: ConsentInformation

    /**
     * Starts the SDKs only when they are not yet started and CAN_LOAD_ADS is true; otherwise
     * onCompletion runs at once on the caller's thread.
     */
    fun initialize(context: Context, onCompletion: () -> Unit) {
        if (!ADS_INITIALIZATION_COMPLETED && CAN_LOAD_ADS) {
            // Calls MobileAds.initialize from an IO coroutine rather than the calling thread.
            CoroutineScope(Dispatchers.IO).launch{
                MobileAds.initialize(context) {
                    // Audience Network starts inside the Mobile Ads completion listener, so it
                    // always begins after Mobile Ads has finished.
                    AudienceNetworkAds.initialize(context)
                    // Any exception from posting to the UI thread is swallowed here.
                    runCatching {
                        ThreadUtil.runOnUiThread {
                            // If the app is inactive, ADS_INITIALIZATION_COMPLETED stays false and
                            // onCompletion is not called, so a later initialize call starts the
                            // SDKs again.
                            if (!isAppActive) return@runOnUiThread
                            ADS_INITIALIZATION_COMPLETED = true
                            onCompletion()
                        }
                    }
                }
            }
        } else onCompletion()
    }

    /**
     * onCompletion runs when ads cannot be requested, or from the early path below once the SDKs
     * start. consentCompletionCallback runs when the consent flow ends, fails or throws.
     */
    fun checkAdmobConsent(
        activity: Activity,
        onCompletion: () -> Unit,
        consentCompletionCallback: () -> Unit
    ) {
        runCatching {
            // Requests are not tagged as coming from users under the age of consent.
            val params =
                ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
            consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            consentInformation.requestConsentInfoUpdate(activity, params, {
                // The consent form is shown only when the platform requires it, and this listener
                // runs either way.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                    Log.w(
                        "JOHN_CONSENT_GDPR",
                        String.format("%s: %s", loadAndShowError?.errorCode, loadAndShowError?.message)
                    )
                    if (consentInformation.canRequestAds()) {
                        Log.d("JOHN_DOE", "checkAdmobConsent: CAN LOAD ADS")
                        CAN_LOAD_ADS = true
                        // consentCompletionCallback waits until the SDKs have started; if they are
                        // already started, initialize calls it at once.
                        initialize(activity.applicationContext) {
                            Log.d("INITPROB", "checkAdmobConsent:here is reached")
                            consentCompletionCallback()
                        }

                    } else {
                        // onCompletion runs before consentCompletionCallback when ads are not
                        // allowed.
                        onCompletion()
                        consentCompletionCallback()
                    }
                }
            }, {
                Log.w(
                    "JOHN_CONSENT_GDPR",
                    String.format("%s: %s", it.errorCode, it.message)
                )
                // When the update fails, onCompletion runs only if ads are still not allowed, but
                // consentCompletionCallback always runs.
                if (!consentInformation.canRequestAds()) {
                    Log.d("JOHN_DOE", "checkAdmobConsent: onCompletion from Error")
                    onCompletion()
                }
                consentCompletionCallback()
            })
            // Checked right after the request is sent, so consent stored on the device can start
            // ads without waiting for the update callbacks.
            if (consentInformation.canRequestAds()) {
                CAN_LOAD_ADS = true
                initialize(activity.applicationContext) {
                    onCompletion()
                }
            }
        }.onFailure {
            Log.d("JOHN_DOE", "checkAdmobConsent: onFailure consentCompletionCallback")
            consentCompletionCallback()
        }
    }

    /**
     * Process-wide state that any caller can read and change.
     */
    companion object {

        var showInterstitialAd: Boolean = true
        var interstitialOnClick: Long = 3
        var showAllInterstitialAd: Boolean = true

        const val IS_APP_FIRST_TIME = "isAppOpenFirstTime"
        /**
         * Set to true only in initialize, on the UI thread, after the SDKs finish starting.
         */
        var ADS_INITIALIZATION_COMPLETED: Boolean = false
        /**
         * Set to true by checkAdmobConsent when canRequestAds() returns true.
         */
        var CAN_LOAD_ADS: Boolean = false
        @JvmField
        var IS_BANNER_RESUME_ABLE: Boolean = true
        var IS_APP_LOVIN_INITIALIZED: Boolean = false
        var OTHER_AD_DISPLAYED: Boolean = false
        var OTHER_AD_ON_DISPLAY: Boolean = false
        var bnrFailCounter: Int = 0
        var clickCount: Int = 0
        var isProVersion: Boolean = false
        var adCountIsOd = 3

        var crossPromoAdsList: List<CrossPromoItem> = emptyList()

        var firebaseAnalytics: FirebaseAnalyticsService? = null

        var needToLoadAppOpen: Boolean = true
        var nativeCounter: Int = 0
        var isInterstitialShowed = false
        var placement = ""
        var bannerWithFailCallback = BannerWithFailCallback()
        var bannerFailCallbackBoarding = BannerFailCallbackBoarding()



        var appOpen = AppOpen()
        var appOpenNew = AppOpenNew()
        var appLovin_Interstitial = AppLovinInterstitial()
        var appLovinNative = AppLovinNative()

        var interstitial = Interstitial()
        var interstitialNew = InterstitialNew()
        var interstitialStatic = InterstitialStatic()
        var interstitialStaticNew = StaticInterstitialUpdated()
        var rewarded = Rewarded()
        var rewardedInterstitial = RewardedInterstitial()
        var banner = Banner()
        var bannerUpdated = BannerUpdated()
        var myInlineBanner = InlineBanner()
        var nativeExitAndDiscard = NativeExitAndDiscard()
        var native = Native()
        var nativeOnBoarding = NativeOnBoarding()
        /**
         * The two instances that getNativeAd hands out in turn.
         */
        val nativeList = mutableListOf(Native(), Native())

        var showAppOpen = true
        var isAppActive = true

        /**
         * true until the countdown begins ticking.
         */
        var checkTimeOut = true

        // checkTimeOut stays false while the 15 second countdown runs
        val countDownTimer = object : CountDownTimer(15000, 1000) {
            // Each tick sets checkTimeOut back to false, and onFinish sets it to true once the
            // 15000 ms run out.
            override fun onTick(millisUntilFinished: Long) {
                checkTimeOut = false
                Log.e("Sam", "Counter is Continues")
            }

            override fun onFinish() {
                checkTimeOut = true
                Log.e("Sam", "Counter is finish")
            }
        }



        // Alternates between the two preloaded native ads
        fun getNativeAd(): Native {
            Log.d("John", "getNativeAd: $nativeCounter")
            // nativeCounter must be 0 or 1 here. For example, 0 returns nativeList[0] and sets the
            // counter to 1; the next call returns nativeList[1], and (1+1) % 2 sets it back to 0.
            val nativePtr = nativeList[nativeCounter]
            nativeCounter++
            nativeCounter %= 2
            return nativePtr
        }

        /**
         * Runs onCompletion at once if AppLovin is already marked initialized; otherwise it runs
         * from the SDK's init callback.
         */
        fun initializeAppLovinSDK(
            context: Context,
            onCompletion: () -> Unit
        ) {
            if(!IS_APP_LOVIN_INITIALIZED){
                // The mediation provider is set before initializeSdk is called.
                AppLovinSdk.getInstance(context).setMediationProvider("max")
                AppLovinSdk.initializeSdk(context) { configuration ->
                    IS_APP_LOVIN_INITIALIZED = true
                    onCompletion()
                }
            }else{
                onCompletion()
            }
        }
    }
}
