/*
 * Loads an AppLovin MAX native ad into a caller-supplied layout and swaps it in for a shimmer
 * placeholder. showNative passes straight to loadNative, which builds the view binder, tears down
 * any earlier ad and loader, then starts a new load. The loader's listener reports revenue to
 * Singular and hands the ad to populateNativeAdView, which attaches the shared nativeAdView on the
 * main thread. The nativeAd, nativeAdLoader and nativeAdView fields are replaced on every call, so
 * each call drops the previous ad.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.example.mobileads.R
import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.facebook.shimmer.ShimmerFrameLayout
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppLovinNative() {

    /**
     * Holds the last loaded ad so the next load or the next loaded callback can destroy it through
     * the loader.
     */
    private var nativeAd: MaxAd? = null
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * Rebuilt on every load; reading it before the first showNative call throws, because it is
     * lateinit.
     */
    lateinit var nativeAdView: MaxNativeAdView
    private var adState = AdState.LOAD

    fun showNative(
        activity: Activity,
        nativeAdLayout: Int,
        container:  ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        actionLoaded: (() -> Unit)? = null,
        actionFailed: (() -> Unit)? = null
    ) {
        // Adds no behaviour of its own; the arguments pass through unchanged.
        loadNative(
            activity,
            nativeAdLayout,
            container,
            frameLayout,
            shimmerFrameLayout,
            actionLoaded,
            actionFailed
        )
    }


    private fun loadNative(
        activity: Activity,
        nativeAdLayout: Int,
        container:  ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        actionLoaded: (() -> Unit)? = null,
        actionFailed: (() -> Unit)? = null
    ) {
        try {

            // Each id must exist in nativeAdLayout for the SDK to fill that part of the ad.
            val binder = MaxNativeAdViewBinder.Builder(nativeAdLayout)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_body)
                .setAdvertiserTextViewId(R.id.ad_advertiser)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setStarRatingContentViewGroupId(R.id.ad_stars)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build()

            nativeAdView = MaxNativeAdView(binder, activity)
            // On the first call the loader was never assigned, and touching an unset lateinit
            // would throw.
            if (::nativeAdLoader.isInitialized) {
                nativeAd?.let { nativeAdLoader.destroy(it) }
                nativeAdLoader.destroy()
            }
            // Cleared so the new loader's callback does not try to destroy an ad that belonged to
            // the destroyed loader.
            nativeAd = null
            nativeAdLoader = MaxNativeAdLoader(activity.getString(R.string.app_lovin_native), activity)
            nativeAdLoader.loadAd(nativeAdView)
            // Failures in setup, including this listener registration, are swallowed by the outer
            // catch, so neither callback runs when they happen.
            nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener(){
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (this@AppLovinNative.nativeAd != null) {
                        nativeAdLoader.destroy(this@AppLovinNative.nativeAd)
                    }

                    // Save ad for cleanup.
                    nativeAd = ad
                    // Kept in its own try so a reporting error still lets the ad be shown and
                    // actionLoaded run.
                    try{
                        val revenue = ad.revenue
                        val networkName = ad.networkName
                        // Send ad revenue info to Singular's servers for revenue tracking.
                        Singular.adRevenue(SingularAdData(networkName, "USD", revenue))
                    }catch (e: Exception){

                    }
                    // Passes the field just set to ad, so the null branch in populateNativeAdView
                    // is not reached from here.
                    populateNativeAdView(activity, nativeAdLayout, nativeAd, container, frameLayout, shimmerFrameLayout)
                    // Population is queued on Dispatchers.Main, so this callback can run before
                    // the ad view is attached.
                    actionLoaded?.invoke()
                }

                // The caller is notified before the views are hidden.
                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    actionFailed?.invoke()
                    hide(container)
                    hide(frameLayout)
                    hide(shimmerFrameLayout)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    // Optional click callback
                }

                override fun onNativeAdExpired(nativeAd: MaxAd) {

                }

            })
        } catch (_: Exception) {

        }
    }

    // Show the loaded native ad view inside frameLayout, or hide everything when there is no ad.
    private fun populateNativeAdView(
        activity: Activity,
        nativeAdLayout: Int,
        nativeAd: MaxAd?,
        container:  ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout
    ) {
        // Moves the view work onto the main thread, whichever thread the SDK callback came from.
        CoroutineScope(Dispatchers.Main).launch {
            try{

                if(nativeAd == null){
                    hide(container)
                    hide(frameLayout)
                    hide(shimmerFrameLayout)
                    return@launch
                }
                show(container)
                show(frameLayout)
                hide(shimmerFrameLayout)
                // Clearing first keeps at most one ad view in frameLayout across repeated loads.
                frameLayout.removeAllViews()
                // Adds the field nativeAdView, the view built in loadNative, not the view passed
                // to the SDK callback.
                frameLayout.addView(nativeAdView)

            }catch (e: Exception){

            }
        }
    }


}
