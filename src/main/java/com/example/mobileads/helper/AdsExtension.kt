/*
 * Top-level extension helpers put each kind of ad (app open, interstitial, rewarded, rewarded
 * interstitial, banner, native and the AppLovin variants) behind shared flags in
 * AdmobApplicationClass's companion, then pass the work to the shared ad objects held there. Many
 * helpers follow the same path. They return, or hide the given views, when the activity is null or
 * the user is pro. They call through when ADS_INITIALIZATION_COMPLETED is set. Otherwise they
 * start MobileAds.initialize, set that flag in its callback, and report failure or hide the views
 * for the current call. Two counters decide how often interstitials appear: adCountIsOd, checked
 * through canShowInterstitialAd, for the older helpers, and the file-private interstitialAdCounter
 * with onClick for showInterstitialNew, which showAppOpenNew's callbacks reset and toggle. The
 * file also holds network and memory checks, dialog builders, visibility helpers and round-robin
 * banner pickers.
 */
package com.example.mobileads.helper

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.mobileads.R
import com.example.mobileads.adsmanager.scripts.AppOpenNew
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.adsmanager.scripts.BannerFailCallbackBoarding
import com.example.mobileads.adsmanager.scripts.BannerWithFailCallback
import com.example.mobileads.adsmanager.scripts.InlineBanner
import com.example.mobileads.adsmanager.scripts.Native
import com.example.mobileads.databinding.CheckYourNetworkAndTryAgainDialogBinding
import com.example.mobileads.helper.AdmobApplicationClass.Companion.ADS_INITIALIZATION_COMPLETED
import com.example.mobileads.helper.AdmobApplicationClass.Companion.CAN_LOAD_ADS
import com.example.mobileads.helper.AdmobApplicationClass.Companion.IS_APP_LOVIN_INITIALIZED
import com.example.mobileads.helper.AdmobApplicationClass.Companion.OTHER_AD_DISPLAYED
import com.example.mobileads.helper.AdmobApplicationClass.Companion.OTHER_AD_ON_DISPLAY
import com.example.mobileads.helper.AdmobApplicationClass.Companion.adCountIsOd
import com.example.mobileads.helper.AdmobApplicationClass.Companion.appLovinNative
import com.example.mobileads.helper.AdmobApplicationClass.Companion.appLovin_Interstitial
import com.example.mobileads.helper.AdmobApplicationClass.Companion.appOpen
import com.example.mobileads.helper.AdmobApplicationClass.Companion.appOpenNew
import com.example.mobileads.helper.AdmobApplicationClass.Companion.banner
import com.example.mobileads.helper.AdmobApplicationClass.Companion.bannerUpdated
import com.example.mobileads.helper.AdmobApplicationClass.Companion.bannerWithFailCallback
import com.example.mobileads.helper.AdmobApplicationClass.Companion.bannerFailCallbackBoarding
import com.example.mobileads.helper.AdmobApplicationClass.Companion.checkTimeOut
import com.example.mobileads.helper.AdmobApplicationClass.Companion.clickCount
import com.example.mobileads.helper.AdmobApplicationClass.Companion.initializeAppLovinSDK
import com.example.mobileads.helper.AdmobApplicationClass.Companion.interstitial
import com.example.mobileads.helper.AdmobApplicationClass.Companion.interstitialNew
import com.example.mobileads.helper.AdmobApplicationClass.Companion.interstitialOnClick
import com.example.mobileads.helper.AdmobApplicationClass.Companion.interstitialStatic
import com.example.mobileads.helper.AdmobApplicationClass.Companion.interstitialStaticNew
import com.example.mobileads.helper.AdmobApplicationClass.Companion.isAppActive
import com.example.mobileads.helper.AdmobApplicationClass.Companion.isInterstitialShowed
import com.example.mobileads.helper.AdmobApplicationClass.Companion.isProVersion
import com.example.mobileads.helper.AdmobApplicationClass.Companion.myInlineBanner
import com.example.mobileads.helper.AdmobApplicationClass.Companion.native
import com.example.mobileads.helper.AdmobApplicationClass.Companion.nativeExitAndDiscard
import com.example.mobileads.helper.AdmobApplicationClass.Companion.nativeOnBoarding
import com.example.mobileads.helper.AdmobApplicationClass.Companion.needToLoadAppOpen
import com.example.mobileads.helper.AdmobApplicationClass.Companion.rewarded
import com.example.mobileads.helper.AdmobApplicationClass.Companion.rewardedInterstitial
import com.example.mobileads.helper.AdmobApplicationClass.Companion.showAllInterstitialAd
import com.example.mobileads.helper.AdmobApplicationClass.Companion.showInterstitialAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.MobileAds
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Counts showInterstitialNew attempts. It starts at 1 and resetCounter sets it back to 1. isThirdd
 * tests it, so an ad is tried only when it is a multiple of onClick.
 */
private var interstitialAdCounter = 1
/**
 * Copy of interstitialOnClick taken when this file's top-level state is first initialized. Later
 * changes to interstitialOnClick have no effect until setOnClick copies the value again. It is the
 * divisor in isThirdd, so it must not be zero.
 */
private var onClick = interstitialOnClick.toInt()
/**
 * Index used by inlineBannerObject. It only ever holds 0 or 1, and it is shared by every list that
 * function is called on.
 */
private var inlineBannerListCounter: Int = 0
/**
 * Index used by bannerObject. It holds only 0 or 1 and is kept apart from inlineBannerListCounter.
 */
private var bannerListCounter: Int = 0

/**
 * When the SDK is not yet initialized, the load is deferred into the initialization callback
 * instead of being dropped, so one call is enough to get an ad loaded.
 */
fun Activity?.loadAppOpen() {
    if (this == null || isDestroyed || isFinishing) return
    if (!isProVersion) {
        if (ADS_INITIALIZATION_COMPLETED) {
            appOpen.loadAd(this)
        } else {
            MobileAds.initialize(this.application) {
                ADS_INITIALIZATION_COMPLETED = true
                appOpen.loadAd(this)
            }
        }
    }
}
fun Activity?.showAppOpen(waitingTime: Long = 4000, onShowAdCompletedAction: () -> Unit) {
    // Because the checks short-circuit, canShowInterstitialAd runs only once the user is not pro
    // and the activity is non-null. That call advances adCountIsOd, so app-open attempts use up
    // the same frequency counter as showInterstitial.
    if (isProVersion || this == null || !canShowInterstitialAd() || this.isDestroyed || this.isFinishing) {
        onShowAdCompletedAction()
    } else {
        if (ADS_INITIALIZATION_COMPLETED) {
            appOpen.showAppOpenAd(this, waitingTime, onShowAdCompletedAction)
        } else {
            // Initialization is only started here. The caller continues at once without an ad, and
            // a later call will find the flag set if the callback has run by then.
            MobileAds.initialize(this.application) {
                ADS_INITIALIZATION_COMPLETED = true
            }
            onShowAdCompletedAction()
        }
    }
}
fun Activity?.onResumeAppOpen(callingClassName: String) {
    if (isProVersion || this == null) {
        return
    } else {
        // callingClassName is passed as is to the shared app-open object so it can tell which
        // screen resumed.
        appOpen.onResume(this, callingClassName)
    }
}
fun Activity?.onPauseAppOpen() {
    if (isProVersion || this == null) {
        return
    } else {
        appOpen.onPause()
    }
}

/**
 * Unlike loadAppOpen, an uninitialized SDK only gets initialization started here and no load is
 * queued in the callback, so another call is needed after it completes.
 */
fun Activity?.preLoadStaticInterstitial() {
    if (this == null || isProVersion) {
        return
    } else {
        if (ADS_INITIALIZATION_COMPLETED) {
            interstitialStatic.loadInterstitial(this)
        } else {
            MobileAds.initialize(this.application) {
                ADS_INITIALIZATION_COMPLETED = true
            }
        }
    }
}
/**
 * Shows an interstitial only when value is odd, and any other value reports false. Kotlin's %
 * keeps the sign, so -3 gives -1 and negative odd values count as not odd. Pro users get true with
 * no ad. An odd value still goes through showInterstitial's frequency gate.
 */
fun Activity?.showInterstitialOdd(value: Int,preLoad:Boolean=true , onDismiss:Boolean = false,waitingTime: Long = 4000,showSavingDialog: Boolean=false,onShowAdCompletedAction: (Boolean) -> Unit) {
    if (isProVersion) {
        onShowAdCompletedAction(true)
    } else {
        if(value.isOdd()) showInterstitial(preLoad,onDismiss,waitingTime, showSavingDialog, onShowAdCompletedAction)
        else onShowAdCompletedAction(false)
    }

}
/**
 * Tries an ad only for multiples of 3 (0, 3, 6, -3). Other values report true, the same value the
 * pro case gets, which differs from showInterstitialOdd's false.
 */
fun Activity?.showInterstitialThird(value: Int,preLoad:Boolean=true , onDismiss:Boolean = false,waitingTime: Long = 4000,showSavingDialog: Boolean=false,onShowAdCompletedAction: (Boolean) -> Unit) {
    if (isProVersion) {
        onShowAdCompletedAction(true)
    } else {
        if(value.isThird()) showInterstitial(preLoad,onDismiss,waitingTime, showSavingDialog, onShowAdCompletedAction)
        else onShowAdCompletedAction(true)
    }
}
/**
 * Tries an ad only for even values, including 0 and negative evens. Other values report true.
 */
fun Activity?.showInterstitialEven(value: Int,preLoad:Boolean=true , onDismiss:Boolean = false,waitingTime: Long = 4000,showSavingDialog: Boolean=false,onShowAdCompletedAction: (Boolean) -> Unit) {
    if (isProVersion) {
        onShowAdCompletedAction(true)
    } else {
        if(value.isEven()) showInterstitial(preLoad,onDismiss,waitingTime, showSavingDialog, onShowAdCompletedAction)
        else onShowAdCompletedAction(true)
    }
}

fun Activity?.showInterstitial(preLoad:Boolean=true , onDismiss:Boolean = false,waitingTime: Long = 4000,showSavingDialog: Boolean=false,onShowAdCompletedAction: (Boolean) -> Unit) {
    // The callback gets false when nothing is attempted. canShowInterstitialAd is evaluated before
    // the pro check, so it advances adCountIsOd even for pro users whenever the activity is
    // non-null.
    if (this == null || !canShowInterstitialAd() || isProVersion) {
        onShowAdCompletedAction(false)
    } else {
        if (ADS_INITIALIZATION_COMPLETED) {
            interstitial.showInterstitial(this, preLoad, onDismiss,waitingTime, showSavingDialog,onShowAdCompletedAction)
        } else {
            MobileAds.initialize(this.application) {
                ADS_INITIALIZATION_COMPLETED = true
            }
            // Reports true on this path, although only initialization is started and no ad is
            // shown.
            onShowAdCompletedAction(true)
        }
    }
}
/**
 * Does not consult canShowInterstitialAd, so this path ignores the adCountIsOd gate. A null
 * activity reports true and a pro user reports false, the reverse of showInterstitial's null case.
 */
fun Activity?.showStaticInterstitial(preLoad:Boolean=true , onDismiss:Boolean = false,waitingTime: Long = 4000,showSavingDialog: Boolean=false,onShowAdCompletedAction: (Boolean) -> Unit) {
    if (this == null) {
        onShowAdCompletedAction(true)
    } else if (isProVersion) {
        onShowAdCompletedAction(false)
    } else {
        if (ADS_INITIALIZATION_COMPLETED) {
            Log.e("Morgan", "AdExt -showStaticInterstitial")
            interstitialStatic.showInterstitial(this, preLoad, onDismiss,waitingTime, showSavingDialog,onShowAdCompletedAction)
        } else {
            MobileAds.initialize(this.application) {
                ADS_INITIALIZATION_COMPLETED = true
            }
            onShowAdCompletedAction(true)
        }
    }
}
/**
 * The check has a side effect: most calls advance adCountIsOd, so checking also changes the next
 * answer. At a multiple of 3 it returns true and advances only if checkTimeOut is set; otherwise
 * the counter stays put and keeps returning false. At any other value it advances and returns
 * false. Example with checkTimeOut true: 3 gives true (counter 4), 4 gives false (5), 5 gives
 * false (6), 6 gives true (7). So at most one call in three allows an ad.
 */
fun canShowInterstitialAd(): Boolean {
    val shouldShow = if (adCountIsOd % 3 == 0) {
        if (checkTimeOut) {
            adCountIsOd += 1
            true
        } else {
            false
        }
    } else {
        adCountIsOd += 1
        false
    }
    return shouldShow
}
fun checkAndUpdateClickCount() {
    try {
        // Adds to clickCount after a shown interstitial, clearing isInterstitialShowed, or when
        // the gate refuses. When isInterstitialShowed is true, || skips canShowInterstitialAd, so
        // adCountIsOd is not advanced on that path.
        if (isInterstitialShowed || !canShowInterstitialAd()) {
            isInterstitialShowed = false
            clickCount++
        }
    } catch (e: Exception) {

    }
}
fun Activity?.onResumeInterstitial(callingClassName: String) {
    if (isProVersion || this == null) {
        return
    } else {
        // Resumes only the static interstitial. onPauseInterstitial pauses both this object and
        // the AppLovin interstitial.
        interstitialStatic.onResume(this, callingClassName)
    }
}
fun Activity?.onPauseInterstitial() {
    if (isProVersion || this == null) {
        return
    } else {
        interstitialStatic.onPause()
        appLovin_Interstitial.onPause()
    }
}

/**
 * If the AppLovin SDK is not initialized, the preload runs inside initializeAppLovinSDK's
 * completion callback instead of being dropped.
 */
fun Activity?.AppLovinPreLoadInterstitial() {
    if (this == null || isProVersion) return

    if (IS_APP_LOVIN_INITIALIZED) {
        appLovin_Interstitial.loadInterstitial(this)
    } else {
        AdmobApplicationClass.initializeAppLovinSDK(this) {
            // Once initialized, preload the interstitial ad
            appLovin_Interstitial.loadInterstitial(this)
        }
    }
}

/**
 * Unlike the AdMob show helpers, this applies no canShowInterstitialAd gate. A null activity and a
 * pro user both report false.
 */
fun Activity?.AppLovinShowInterstitial(preLoad:Boolean=true , onDismiss:Boolean = false,waitingTime: Long = 4000,showSavingDialog: Boolean=false,onShowAdCompletedAction: (Boolean) -> Unit) {
    if (this == null) {
        onShowAdCompletedAction(false)
        return
    }
    Log.e("Morgan","AppLovinShowInterstitial ")
    if (isProVersion) {
        Log.e("Morgan","AppLovinShowInterstitial else 2")
        onShowAdCompletedAction(false)
    } else {
        if (IS_APP_LOVIN_INITIALIZED) {
            Log.e("Morgan","AppLovinShowInterstitial - showInterstitial ")
            appLovin_Interstitial.showInterstitial(this, preLoad, onDismiss,waitingTime, showSavingDialog,onShowAdCompletedAction)
        } else {
            Log.e("Morgan","AppLovinShowInterstitial else 1")
            // Starts AppLovin initialization with an empty callback and reports true at once,
            // though no ad is shown on this path.
            AdmobApplicationClass.initializeAppLovinSDK(this) { }
            onShowAdCompletedAction(true)
        }
    }
}

/**
 * Each branch passes on the exact flag it received, so this behaves the same as calling
 * showInterstitial with onComplete directly.
 */
fun Activity?.checkAndShowFullScreenAd(preLoad:Boolean=true , onDismiss:Boolean = false,waitingTime: Long = 4000,showSavingDialog: Boolean=false,onComplete: (Boolean) -> Unit)  {
    showInterstitial(preLoad, onDismiss,waitingTime, showSavingDialog) {
        shown ->
        if(!shown) {
            onComplete(false)
        }
        else {
            onComplete(true)
        }
    }
}
fun Activity?.preLoadRewarded() {
    // A null activity or no network returns silently before the pro check. When the SDK is not
    // initialized, only initialization is started and no load is queued.
    if (this != null && isNetworkAvailable()) {
        if (isProVersion) {
            return
        } else {
            if (ADS_INITIALIZATION_COMPLETED) {
                rewarded.loadRewarded(this)
            } else {
                MobileAds.initialize(this.application) {
                    ADS_INITIALIZATION_COMPLETED = true
                }
            }
        }
    }
}
fun Activity?.showRewarded(preLoad:Boolean=false,waitingTime: Long = 5000 ,dontShowAnyDialog: Boolean=false,showSavingDialog: Boolean=false,onShowAdCompletedAction: () -> Unit, onFailedAdAction:() -> Unit) {
    // Checks run in this order. Pro calls completion at once. A null activity or no network calls
    // failure. An uninitialized SDK starts initialization and fails this call. With the SDK ready,
    // checkMemory chooses between the rewarded ad and a static interstitial.
    if (isProVersion) {
        onShowAdCompletedAction()
    } else if(this != null && isNetworkAvailable()) {
        if (ADS_INITIALIZATION_COMPLETED) {
            // With 200 MiB or less of available memory the rewarded ad is skipped. A static
            // interstitial is shown instead, with onDismiss forced to true.
            if(checkMemory()) {
                rewarded.showRewarded(this, preLoad,waitingTime,showSavingDialog,dontShowAnyDialog,onShowAdCompletedAction,onFailedAdAction)
            }
            else {
                interstitialStatic.showInterstitial(this, preLoad, true ,waitingTime,showSavingDialog){
                    // The interstitial's true result goes to onFailedAdAction and false goes to
                    // onShowAdCompletedAction, so the caller sees completion only when the static
                    // helper reports false.
                    if(it){
                        onFailedAdAction()
                    }else
                    {
                        onShowAdCompletedAction()
                    }
                }

            }
        } else {
            MobileAds.initialize(this.application) {
                ADS_INITIALIZATION_COMPLETED = true
            }
            onFailedAdAction()
        }
    }
    else
    {
        onFailedAdAction()
    }
}
fun Activity?.onResumeRewarded(currentClassName: String) {
    if (isProVersion || this == null) {
        return
    } else {
        rewarded.onResume(this, currentClassName)
    }
}
fun Activity?.onPauseRewarded() {
    // No null check is needed here because rewarded.onPause is called without the activity.
    if (isProVersion) {
        return
    } else {
        rewarded.onPause()
    }
}

fun Activity?.preLoadRewardedInterstitial() {
    // As with preLoadStaticInterstitial, an uninitialized SDK only starts initialization, so this
    // call loads nothing.
    if (this == null || isProVersion) {
        return
    } else {
        if (ADS_INITIALIZATION_COMPLETED) {
            rewardedInterstitial.loadRewardedInterstitial(this)
        } else {
            MobileAds.initialize(this.application) {
                ADS_INITIALIZATION_COMPLETED = true
            }
        }
    }
}
fun Activity?.showRewardedInterstitial(
    preLoad: Boolean = true,
    waitingTime: Long = 5000,
    showSavingDialog: Boolean = false,
    dontShowAnyDialog: Boolean = false,
    onShowAdCompletedAction: (Boolean) -> Unit,
    onFailedAdAction: () -> Unit
) {
    // A pro user gets onShowAdCompletedAction(false) rather than onFailedAdAction. A null activity
    // or an uninitialized SDK triggers onFailedAdAction. The delegate takes both callbacks before
    // showSavingDialog and dontShowAnyDialog, an order that differs from this function's
    // parameters.
    if (isProVersion) {
        onShowAdCompletedAction(false)
    } else if (this == null) {
        onFailedAdAction()
    } else {
        if (ADS_INITIALIZATION_COMPLETED) {
            rewardedInterstitial.showRewardedInterstitial(
                this,
                preLoad,
                waitingTime,
                onShowAdCompletedAction,
                onFailedAdAction,
                showSavingDialog,
                dontShowAnyDialog
            )
        } else {
            MobileAds.initialize(this.application) {
                ADS_INITIALIZATION_COMPLETED = true
            }
            onFailedAdAction()
        }
    }
}
fun Activity?.onResumeRewardedInterstitial(currentClassName: String) {
    if (isProVersion || this == null) {
        return
    } else {
        rewardedInterstitial.onResume(this, currentClassName)
    }
}
fun Activity?.onPauseRewardedInterstitial() {
    if (isProVersion) {
        return
    } else {
        rewardedInterstitial.onPause()
    }
}

/**
 * The parameter banner hides the imported shared banner, which is why the shared one is reached as
 * AdmobApplicationClass.banner. Once initialized, every call preloads the shared banner and then
 * shows the caller's banner. A null caller banner hides both views.
 */
fun Activity?.showAdaptiveBanner(banner: Banner?, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout) {
    if (this == null || isProVersion) {
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
    else if(ADS_INITIALIZATION_COMPLETED)
    {
        AdmobApplicationClass.banner?.preLoadAdaptiveBanner(this)
        if (banner != null) {
            banner.showAdaptiveBannerAd(this, frameLayout, shimmerFrameLayout)
        } else {
            frameLayout.hide()
            shimmerFrameLayout.hide()
        }
    }
    else
    {
        // Before initialization both steps wait in the callback. Meanwhile the shimmer is shown as
        // a placeholder and the ad frame stays hidden.
        MobileAds.initialize(this.application) {
            ADS_INITIALIZATION_COMPLETED = true
            AdmobApplicationClass.banner?.preLoadAdaptiveBanner(this)
            banner?.showAdaptiveBannerAd(this, frameLayout, shimmerFrameLayout)
        }
        frameLayout.hide()
        shimmerFrameLayout.show()
    }
}
/**
 * Here banner is the shared instance from AdmobApplicationClass, not a parameter. When the SDK is
 * not ready, initialization starts and both views are hidden; this call shows nothing later.
 */
fun Activity?.showInlineBanner( frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout) {
    if(this == null || !isNetworkAvailable() || isProVersion) {
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
    else if(ADS_INITIALIZATION_COMPLETED)
    {
        banner.showInlineBannerAd( this, frameLayout, shimmerFrameLayout)
    }
    else
    {
        MobileAds.initialize(this.application) {
            ADS_INITIALIZATION_COMPLETED = true
        }
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
}
fun Activity?.onResumeBanner(
    banner: Banner?,
    frameLayout: FrameLayout,
    shimmerFrameLayout: ShimmerFrameLayout
) {
    if (this == null) return
    if (isProVersion) {
        frameLayout.hide()
        shimmerFrameLayout.hide()
    } else {
        // Resumes the banner first, then runs the whole showAdaptiveBanner path again, which also
        // preloads the shared banner on every resume.
        banner?.onResume()
        showAdaptiveBanner(banner, frameLayout, shimmerFrameLayout)
    }
}
fun Activity?.onPauseBanner(banner: Banner?) {
    // Pro users skip both pauses. Everyone else pauses the caller's banner and the shared one.
    if (isProVersion) {

    }
    else {
        banner?.onPause()
        AdmobApplicationClass.banner?.onPause()
    }
}

/**
 * Does not check network or SDK initialization. On a null activity or pro it returns without
 * calling either action.
 */
fun Activity?.preLoadNative(actionLoaded : ()->Unit,actionFailed : () -> Unit) {
    if (this == null || isProVersion) {
        return
    } else {
        native.preLoadNative(this,actionLoaded,actionFailed)
    }
}

fun Activity?.showPreLoadNative(nativeAdLayout: Int,container: ConstraintLayout,frameLayout: FrameLayout,shimmerFrameLayout: ShimmerFrameLayout,actionLoaded: () -> Unit, actionFailed: () -> Unit) {
    // Each path that does not reach native.showPreLoadNative hides both views and calls
    // actionFailed itself.
    if(this == null || !isNetworkAvailable() || isProVersion) {
        frameLayout.hide()
        shimmerFrameLayout.hide()
        actionFailed()
    }
    else if(ADS_INITIALIZATION_COMPLETED)
    {
        native.showPreLoadNative(this,nativeAdLayout,container,frameLayout,shimmerFrameLayout,actionLoaded,actionFailed)
    }
    else
    {
        MobileAds.initialize(this.application) {
            ADS_INITIALIZATION_COMPLETED = true
        }
        frameLayout.hide()
        shimmerFrameLayout.hide()
        actionFailed()
    }
}

fun Activity?.showNative(nativeAdLayout: Int,container: ConstraintLayout,frameLayout: FrameLayout,shimmerFrameLayout: ShimmerFrameLayout,preLoad : Boolean = false,actionLoaded : ()-> Unit, actionFailed : () -> Unit) {
    // Its own early exits hide container, frame and shimmer but call neither actionLoaded nor
    // actionFailed.
    if (this == null || isProVersion || !isNetworkAvailable()) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    } else if (ADS_INITIALIZATION_COMPLETED) {
        native.showNative(
            this,
            nativeAdLayout,
            container,
            frameLayout,
            shimmerFrameLayout,
            actionLoaded,
            actionFailed
        )
        // Asks for the next native ad right after the show call, using the overload that takes
        // only the activity and so reports nothing back.
        if (preLoad) {
            native.preLoadNative(this)
        }
    } else {
        MobileAds.initialize(this.application) {
            ADS_INITIALIZATION_COMPLETED = true
        }
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
}
/**
 * Follows the same flow as showNative, but on the nativeOnBoarding object, and adId is passed
 * through as the first argument.
 */
fun Activity?.showNativeOnBoarding(
    adId: String,
    nativeAdLayout: Int,
    container: ConstraintLayout,
    frameLayout: FrameLayout,
    shimmerFrameLayout: ShimmerFrameLayout,
    preLoad: Boolean = false,
    actionLoaded: () -> Unit, actionFailed: () -> Unit
) {
    if (this == null || isProVersion || !isNetworkAvailable()) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    } else if (ADS_INITIALIZATION_COMPLETED) {
        nativeOnBoarding.showNative(
            adId,
            this,
            nativeAdLayout,
            container,
            frameLayout,
            shimmerFrameLayout,
            actionLoaded,
            actionFailed
        )
        if (preLoad) {
            nativeOnBoarding.preLoadNative(this)
        }
    } else {
        MobileAds.initialize(this.application) {
            ADS_INITIALIZATION_COMPLETED = true
        }
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
}

fun Activity?.preLoadRecyclerViewNative(native:Native,actionLoaded : () ->Unit,actionFailed : () -> Unit) {
    // Uses the caller's Native instance. There is no pro, network or initialization check, only
    // the return on a null activity.
    if (this == null) return
    native.preLoadNative(this,actionLoaded,actionFailed)
}

/**
 * Follows the same flow as showNative, on the nativeExitAndDiscard object.
 */
fun Activity?.showNativeExitAndDiscard(nativeAdLayout: Int,container: ConstraintLayout,frameLayout: FrameLayout,shimmerFrameLayout: ShimmerFrameLayout,preLoad : Boolean = false,actionLoaded : ()-> Unit, actionFailed : () -> Unit) {
    if(this == null || isProVersion || !isNetworkAvailable()) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
    else if(ADS_INITIALIZATION_COMPLETED)
    {
        nativeExitAndDiscard.showNative(this,nativeAdLayout,container,frameLayout,shimmerFrameLayout,actionLoaded,actionFailed)
        if(preLoad) { nativeExitAndDiscard.preLoadNative(this) }
    }
    else
    {
        MobileAds.initialize(this.application) {
            ADS_INITIALIZATION_COMPLETED = true
        }
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
}
/**
 * AppLovin version of showNative, with no network check. If the AppLovin SDK is not initialized,
 * initialization starts with an empty callback and all three views are hidden, so this call shows
 * nothing.
 */
fun Activity?.AppLovinShowNative(nativeAdLayout: Int, container: ConstraintLayout, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout, preLoad : Boolean = false, actionLoaded : ()-> Unit, actionFailed : () -> Unit) {
    if(this == null || isProVersion) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
    else if(IS_APP_LOVIN_INITIALIZED) {
        appLovinNative.showNative(this,nativeAdLayout,container,frameLayout,shimmerFrameLayout,actionLoaded,actionFailed)
    } else {
        initializeAppLovinSDK (this) { }
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
}
/**
 * The inlineBanner default is read from myInlineBanner at each call, so a caller that leaves it
 * out gets whatever instance is current then. Network and pro are checked before the resume.
 */
fun Activity?.onResumeInlineBanner(container: ConstraintLayout,frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout, inlineBanner: InlineBanner? = myInlineBanner,bannerFailCallBack: ()-> Unit) {
    if (this == null) return
    if(!isNetworkAvailable()|| isProVersion) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
    else {
        inlineBanner?.onResume()
        showAdaptiveInlineBanner(container,frameLayout,shimmerFrameLayout,inlineBanner){
            bannerFailCallBack()
        }
    }
}
/**
 * Before initialization it only starts MobileAds, leaving the shimmer visible and the frame
 * hidden. A null inlineBanner hides all three views without calling bannerFailCallBack.
 */
fun Activity?.showAdaptiveInlineBanner(container: ConstraintLayout,frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout,inlineBanner: InlineBanner? = myInlineBanner,bannerFailCallBack: () -> Unit) {
    if(this != null && isNetworkAvailable() && !isProVersion ) {
        if (ADS_INITIALIZATION_COMPLETED) {
            if (inlineBanner != null) {
                inlineBanner.showAdaptiveInlineBannerAd(this, container, frameLayout, shimmerFrameLayout){
                    bannerFailCallBack()
                }
            } else {
                container.hide()
                frameLayout.hide()
                shimmerFrameLayout.hide()
            }
        } else {
            MobileAds.initialize(this.application) {
                ADS_INITIALIZATION_COMPLETED = true
            }
            frameLayout.hide()
            shimmerFrameLayout.show()
        }
    }
    else {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
}
fun Activity?.onResumeOnBoardingBanner(
    bannerIds: AdsConfig,
    container: ConstraintLayout,
    crossBanner: ImageView?,
    frameLayout: FrameLayout,
    shimmerFrameLayout: ShimmerFrameLayout,
    loadNewAd: Boolean = false,
    inlineBanner: BannerWithFailCallback? = bannerWithFailCallback,
    failCallBack: () -> Unit,
) {
    // Resumes the onboarding banner and goes back into showOnboardingBanner with the same
    // arguments, including loadNewAd. The default inlineBanner is bannerWithFailCallback, read at
    // call time.
    if (this == null) return
    if (!isNetworkAvailable() || isProVersion) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    } else {
        inlineBanner?.onResume()
        showOnboardingBanner(
            bannerIds,
            container,
            crossBanner,
            frameLayout,
            shimmerFrameLayout,
            loadNewAd,
            inlineBanner, failCallBack
        )
    }
}
fun Activity?.onResumeOnBoardingBanner2(
    bannerIds: AdsConfig,
    container: ConstraintLayout,
    crossBanner: ImageView?,
    frameLayout: FrameLayout,
    shimmerFrameLayout: ShimmerFrameLayout,
    loadNewAd: Boolean = false,
    inlineBanner: BannerFailCallbackBoarding? = bannerFailCallbackBoarding,
    failCallBack: () -> Unit,
) {
    // Does the same as onResumeOnBoardingBanner, but for the BannerFailCallbackBoarding object and
    // showOnboardingBanner2.
    if (this == null) return
    if (!isNetworkAvailable() || isProVersion) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    } else {
        inlineBanner?.onResume()
        showOnboardingBanner2(
            bannerIds,
            container,
            crossBanner,
            frameLayout,
            shimmerFrameLayout,
            loadNewAd,
            inlineBanner, failCallBack
        )
    }
}

/**
 * This overload uses the bannerUpdated object and an optional crossBanner view, and passes
 * loadNewAd to it. The try/catch wraps only the start of initialization, and both of its branches
 * end with the same views hidden.
 */
fun Activity?.showAdaptiveBanner(container: ConstraintLayout, crossBanner: ImageView?, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout,loadNewAd: Boolean = false) {
    if(this == null || !isNetworkAvailable() || isProVersion) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
    else
    {
        if(ADS_INITIALIZATION_COMPLETED)
        {
            bannerUpdated.showAdaptiveBannerAd(this,container,crossBanner, frameLayout, shimmerFrameLayout,loadNewAd)
        }
        else
        {
            try {
                MobileAds.initialize(this.application) {
                    ADS_INITIALIZATION_COMPLETED = true
                }
                frameLayout.hide()
                shimmerFrameLayout.hide()
            } catch (e : Exception)
            {
                frameLayout.hide()
                shimmerFrameLayout.hide()
            }
        }
    }
}
/**
 * failCallback is wrapped in a lambda handed to the banner object, which decides whether and when
 * it runs. A null inlineBanner, or any early exit, hides the views without calling failCallback.
 */
fun Activity?.showOnboardingBanner(bannerIds: AdsConfig, container: ConstraintLayout, crossBanner: ImageView?, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout, loadNewAd: Boolean = false, inlineBanner: BannerWithFailCallback? = bannerWithFailCallback, failCallback: () -> Unit) {
    if (this == null || !isNetworkAvailable() || isProVersion) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    } else {
        if (ADS_INITIALIZATION_COMPLETED) {
            if (inlineBanner != null) {
                inlineBanner.showAdaptiveBannerAd(
                    bannerIds,
                    this,
                    container,
                    crossBanner,
                    frameLayout,
                    shimmerFrameLayout,
                    loadNewAd
                ){
                    failCallback()
                }
            } else {
                container.hide()
                frameLayout.hide()
                shimmerFrameLayout.hide()
            }
        } else {
            try {
                MobileAds.initialize(this.application) {
                    ADS_INITIALIZATION_COMPLETED = true
                }
                frameLayout.hide()
                shimmerFrameLayout.hide()
            } catch (e: Exception) {
                frameLayout.hide()
                shimmerFrameLayout.hide()
            }
        }
    }
}
/**
 * Same flow as showOnboardingBanner, for the BannerFailCallbackBoarding type.
 */
fun Activity?.showOnboardingBanner2(
    bannerIds: AdsConfig,
    container: ConstraintLayout,
    crossBanner: ImageView?,
    frameLayout: FrameLayout,
    shimmerFrameLayout: ShimmerFrameLayout,
    loadNewAd: Boolean = false,
    inlineBanner: BannerFailCallbackBoarding? = bannerFailCallbackBoarding,
    failCallback: () -> Unit
) {
    if (this == null || !isNetworkAvailable() || isProVersion) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    } else {
        if (ADS_INITIALIZATION_COMPLETED) {
            if (inlineBanner != null) {
                inlineBanner.showAdaptiveBannerAd(
                    bannerIds,
                    this,
                    container,
                    crossBanner,
                    frameLayout,
                    shimmerFrameLayout,
                    loadNewAd
                ) {
                    failCallback()
                }
            } else {
                container.hide()
                frameLayout.hide()
                shimmerFrameLayout.hide()
            }
        } else {
            try {
                MobileAds.initialize(this.application) {
                    ADS_INITIALIZATION_COMPLETED = true
                }
                frameLayout.hide()
                shimmerFrameLayout.hide()
            } catch (e: Exception) {
                frameLayout.hide()
                shimmerFrameLayout.hide()
            }
        }
    }
}

fun Activity?.showRecyclerViewNative(native: Native, nativeAdLayout: Int, container: ConstraintLayout, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout, actionLoaded : () -> Unit, actionFailed : () -> Unit) {
    // No network check. It relies on the caller's Native instance, as showRecyclerViewNative
    // callers pass their own.
    if(this == null || isProVersion) {
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
    else if(ADS_INITIALIZATION_COMPLETED)
    {
        native.showNative(this, nativeAdLayout, container, frameLayout, shimmerFrameLayout, actionLoaded, actionFailed)
    }
    else
    {
        MobileAds.initialize(this.application) {
            ADS_INITIALIZATION_COMPLETED = true
        }
        container.hide()
        frameLayout.hide()
        shimmerFrameLayout.hide()
    }
}
fun Context?.isNetworkAvailable() : Boolean {

    // Returns false for a null context.
    return if (this == null) {
        false
    } else {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val result: Boolean =
                if (connectivityManager != null) {
                    val activeNetwork = connectivityManager.activeNetwork
                    if (activeNetwork == null) {
                        false
                    } else {
                        val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        // Every case after the null-capabilities check returns true, so the
                        // transport tests do not change the result. On API 23 and later, any
                        // active network that reports capabilities counts as available.
                        when {
                            networkCapabilities == null -> false
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                            else -> true
                        }

                    }
                } else {
                    false
                }

            result
        } else {
            // Below API 23 it uses the older activeNetworkInfo.isConnected. A missing service or
            // network gives false.
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            activeNetworkInfo?.isConnected ?: false
        }
    }
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
fun Activity.createLoadingDialog(text: String): Dialog {
    val dialog = Dialog(this)
    // requestWindowFeature must come before setContentView, since Android rejects feature requests
    // once content is added. The dialog ignores back and outside touches, so the caller must
    // dismiss it. It is returned without being shown.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(R.layout.loading_dialog)
    val textView = dialog.findViewById<MaterialTextView>(R.id.text)
    textView.text = text
    return dialog
}
/**
 * Plain-function wrappers for Java callers. The JvmName is needed because the extension compiles
 * to a static method with the same (Activity, String) signature.
 */
@JvmName("createLoadingDialogFor")
fun createLoadingDialog(activity: Activity, text: String) = activity.createLoadingDialog(text)
@JvmName("createSavingDialogFor")
fun createSavingDialog(activity: Activity, text: String) = activity.createSavingDialog(text)
fun logCallbackName(tag: String, message: String) = Log.d(tag, message)

/**
 * Builds the dialog the same way as createLoadingDialog, but with the saving layout.
 */
fun Activity.createSavingDialog(text: String): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(R.layout.saving_dialog)
    val textView = dialog.findViewById<MaterialTextView>(R.id.text)
    textView.text = text
    return dialog
}
fun Activity.createSavingDialogWithNative(): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(R.layout.native_saving_dialog)
    // The native ad starts loading as soon as the dialog is built, before it is shown. The
    // AppLovin fallback reuses the same container views and runs only if the native delegate calls
    // actionFailed, because showNative's own early exits just hide the views.
    showNative(
        R.layout.medium_native_ad,
        dialog.findViewById(R.id.native_container),
        dialog.findViewById<MaterialCardView>(R.id.medium_native_layout).findViewById(R.id.ad_container),
        dialog.findViewById<MaterialCardView>(R.id.medium_native_layout).findViewById(R.id.shimmer_view_container),
        actionLoaded = { },
        actionFailed = {
            // Fall back to an AppLovin native ad in the same container
            AppLovinShowNative(
                R.layout.content_app_lovin_medium_native_ad,
                dialog.findViewById(R.id.native_container),
                dialog.findViewById<MaterialCardView>(R.id.medium_native_layout).findViewById(R.id.ad_container),
                dialog.findViewById<MaterialCardView>(R.id.medium_native_layout).findViewById(R.id.shimmer_view_container),
                actionLoaded = { },
                actionFailed = { }
            )
        }
    )
    return dialog
}
fun Activity.createCheckInternetDialog(onConnectionLoss: () -> Unit): Dialog {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Unlike the loading dialogs, this one can be cancelled. Try again calls onConnectionLoss
    // without dismissing, so the caller decides whether to close it.
    dialog.setCancelable(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding: CheckYourNetworkAndTryAgainDialogBinding = CheckYourNetworkAndTryAgainDialogBinding.inflate(
        dialog.layoutInflater
    )
    dialog.setContentView(binding.getRoot())
    binding.closeBtn.setOnClickListener(View.OnClickListener {
        dialog.dismiss()
    })
    binding.tryAgainBtn.setOnClickListener(View.OnClickListener {
        onConnectionLoss()
    })
    return dialog
}

/**
 * availMem is in bytes, so the threshold is 1024 * 1024 * 200 = 209,715,200 bytes (200 MiB). The
 * product fits in an Int and is widened for the Long comparison. A value exactly at the threshold
 * counts as not enough.
 */
fun Context.checkMemory() = getFreeMemory() > (1024 * 1024 * 200)
/**
 * Reads the system-wide available memory from ActivityManager.MemoryInfo, not this process's own
 * usage.
 */
fun Context.getFreeMemory(): Long {
    val activityManager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    return memoryInfo.availMem
}

/**
 * Also works for negatives and zero: -4 % 2 and 0 % 2 are both 0.
 */
fun Int.isEven(): Boolean {
    return this % 2 == 0
}
/**
 * Because % keeps the sign of the dividend, -3 % 2 is -1. Negative odd numbers therefore return
 * false here, and isEven also returns false for them.
 */
fun Int.isOdd(): Boolean {
    return this % 2 == 1
}
/**
 * True for multiples of 5, including 0 and negatives.
 */
fun Int.isFive(): Boolean {
    return this % 5 == 0
}
/**
 * True for multiples of 3, including 0. showInterstitialThird uses it.
 */
fun Int.isThird(): Boolean {
    return this % 3 == 0
}
fun View.hide() {
    // GONE takes the view out of layout, while invisible keeps its space.
    visibility = View.GONE
}
fun View.invisible() {
    visibility = View.INVISIBLE
}
fun View.show() {
    visibility = View.VISIBLE
}
// The same three, in the plain-call form that many callers use.
@JvmName("hideView") fun hide(view: View) = view.hide()
@JvmName("invisibleView") fun invisible(view: View) = view.invisible()
@JvmName("showView") fun show(view: View) = view.show()
// Alternates between the first two banners of the list
fun List<InlineBanner>.inlineBannerObject(): InlineBanner {
    // Reads first and advances after, so successive calls return index 0, 1, 0, 1 across all
    // lists. A one-item list throws IndexOutOfBoundsException on the second call.
    val inlineBanner = this[inlineBannerListCounter]
    inlineBannerListCounter = (inlineBannerListCounter + 1) % 2
    return inlineBanner
}
fun List<BannerWithFailCallback>.bannerObject(): BannerWithFailCallback {
    // Same round-robin as inlineBannerObject, using its own counter.
    val banner = this[bannerListCounter]
    bannerListCounter = (bannerListCounter + 1) % 2
    return banner
}
fun Activity?.loadInterstitial(loadedAction : () -> Unit,failedAction : () -> Unit) {
    // A null activity, no network, a pro user or an inactive app all fail at once.
    if(this == null || !isNetworkAvailable() || isProVersion || !isAppActive) {
        failedAction()
    }
    else
    {
        // If SDK initialization is not complete, it is started here and the load runs in its
        // completion callback when CAN_LOAD_ADS allows it. The caller's loaded or failed action is
        // therefore delayed, not skipped.
        if(ADS_INITIALIZATION_COMPLETED && CAN_LOAD_ADS) {
            // Both flags must hold. If initialization has finished but CAN_LOAD_ADS is false, the
            // else branch calls MobileAds.initialize again and its callback fails the request.
            interstitialNew.loadInterstitial(applicationContext,loadedAction,failedAction)
        }
        else
        {
            MobileAds.initialize(this.applicationContext){
                ADS_INITIALIZATION_COMPLETED = true
                if (CAN_LOAD_ADS) interstitialNew.loadInterstitial(applicationContext,loadedAction,failedAction)
                else failedAction()
            }
        }
    }
}
fun setOnClick() {
    // Call this after interstitialOnClick changes, so isThirdd uses the new divisor.
    onClick = interstitialOnClick.toInt()
}
fun Int.isThirdd(): Boolean {
    // True when the value is a multiple of onClick. With onClick 3, counters 3, 6 and 9 pass. A
    // zero onClick makes % throw ArithmeticException.
    return this % onClick == 0
}
fun resetCounter() {
    // Called from the app-open dismissal, so the interstitial cycle restarts. With onClick 3, two
    // more counted attempts fail before the third shows.
    interstitialAdCounter = 1
}

fun Activity?.showInterstitialNew(loadedAction : () -> Unit,failedAction : () -> Unit, isSave: Boolean = false, reload: Boolean = true, showAd: Boolean = false, onCheck: Boolean = false) {
    // A null activity fails and advances the counter even when showAd is false.
    if (this == null) {
        failedAction()
        interstitialAdCounter += 1
        return
    }
    // The logged value repeats the condition below, so isNetworkAvailable and isThirdd each run
    // twice per call.
    Log.i("INTERCONDITION", "showInterstitialNew: ${showAllInterstitialAd && showAd && onCheck && isNetworkAvailable() && showInterstitialAd && !isProVersion && !OTHER_AD_DISPLAYED && isAppActive && interstitialAdCounter.isThirdd()} ")
    // Every flag must hold. isThirdd is tested last, so the counter only decides once all the
    // others pass. Example after resetCounter with onClick 3: counters 1 and 2 refuse and advance,
    // and counter 3 shows.
    if (showAllInterstitialAd && showAd && onCheck && isNetworkAvailable() && showInterstitialAd && !isProVersion && !OTHER_AD_DISPLAYED && isAppActive && interstitialAdCounter.isThirdd()) {
        interstitialNew.showInterstitial(this, loadedAction, failedAction, reload)
        interstitialAdCounter += 1
    }
    else {
        // Refusing sets showInterstitialAd back to true, so a false left by an app-open dismissal
        // blocks exactly one attempt. The counter advances here only when showAd is set, so calls
        // with showAd false leave the cycle where it is.
        showInterstitialAd = true
        failedAction()
        if (showAd) interstitialAdCounter += 1
    }
}


fun Activity?.loadStaticInterstitial(loadedAction: () -> Unit,failedAction : () -> Unit) {
    // Unlike loadInterstitial, this also refuses while showInterstitialAd is false, and it does
    // not reset the flag. It stays refused until something sets it to true, as
    // showInterstitialNew's refusal path and showAppOpenNew's onAdFailed do.
    if(this == null || !isNetworkAvailable() || isProVersion || !isAppActive || !showInterstitialAd) {
        failedAction()
    }
    else
    {
        // The CAN_LOAD_ADS handling matches loadInterstitial: if either flag is unset,
        // initialization runs again and its callback loads or fails.
        if(ADS_INITIALIZATION_COMPLETED && CAN_LOAD_ADS) {
            interstitialStaticNew.loadInterstitial(applicationContext,loadedAction,failedAction)
        }
        else
        {
            MobileAds.initialize(this.applicationContext){
                ADS_INITIALIZATION_COMPLETED = true
                if (CAN_LOAD_ADS) interstitialStaticNew.loadInterstitial(applicationContext,loadedAction,failedAction)
                else failedAction()
            }
        }
    }
}
fun Activity?.showStaticInterstitialNew(loadedAction : () -> Unit,failedAction : () -> Unit, reload: Boolean = true) {
    // Has no initialization, counter or showInterstitialAd check. The outcome is left to
    // interstitialStaticNew, and reload is passed through.
    if(this == null || !isNetworkAvailable() || isProVersion || !isAppActive) {
        failedAction()
    }
    else
    {
        interstitialStaticNew.showInterstitial(this,loadedAction,failedAction,reload)
    }
}

fun Activity?.loadAppOpenNew(isFromSplash : Boolean = false) {
    if(this == null || !isNetworkAvailable() || isProVersion || !isAppActive) return
    // Loads only when the SDK is initialized, loading is allowed and needToLoadAppOpen is set. Any
    // other mix just calls MobileAds.initialize, so a false needToLoadAppOpen makes this call do
    // nothing else. isFromSplash is passed through to the loader.
    if(ADS_INITIALIZATION_COMPLETED && CAN_LOAD_ADS && needToLoadAppOpen) {
        appOpenNew.loadAd(applicationContext,isFromSplash)
    }
    else
    {
        MobileAds.initialize(this.application) {
            ADS_INITIALIZATION_COMPLETED = true
        }
    }
}
fun Activity?.showAppOpenNew(onCompleteAction : () -> Unit) {
    // OTHER_AD_ON_DISPLAY skips the app-open ad while another ad is on screen, and completion is
    // called at once.
    if(this == null || !isNetworkAvailable() || isProVersion || OTHER_AD_ON_DISPLAY || !isAppActive) {
        onCompleteAction()
    }
    else
    {
        // Each listener callback sets needToLoadAppOpen so the next loadAppOpenNew will load
        // again, and each one ends by calling onCompleteAction.
        appOpenNew.showAdIfAvailable(this,object : AppOpenNew.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                needToLoadAppOpen = true
                onCompleteAction()
            }
            override fun adDismiss() {
                Log.i("TAG", "adDismiss:  adDismiss ")
                // After a dismissed app-open ad, resetCounter restarts showInterstitialNew's
                // cycle. Setting showInterstitialAd to false makes the next showInterstitialNew or
                // loadStaticInterstitial refuse, so an interstitial does not follow straight
                // after.
                resetCounter()
                showInterstitialAd = false
                needToLoadAppOpen = true
                onCompleteAction()
            }
            override fun onAdFailed() {
                // A failed app-open ad leaves interstitials allowed by setting showInterstitialAd
                // to true.
                showInterstitialAd = true
                needToLoadAppOpen = true
                onCompleteAction()
            }
        })
    }
}

fun Activity?.preLoadInterstitial() {

}
