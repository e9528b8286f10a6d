/*
 * Loads AdMob native ads through load and shows them with populate, which inflates the given
 * layout, binds the ad's assets and swaps it into frameLayout. showNative loads on demand, with
 * the shimmer visible until the result arrives. preLoadNative keeps a single ready ad that
 * showPreLoadNative uses once, falling back to showNative when none is held. Each of the two
 * fields destroys its previous ad when it takes a new one.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.mobileads.R
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

/**
 * An AdMob native ad slot: showNative loads an ad and shows it in nativeAdLayout inside
 * frameLayout; preLoadNative keeps one ad ready for showPreLoadNative.
 */
open class Native(private val adUnitId: Int = R.string.native_advanced) {
    /**
     * Holds the ready but unused ad; it is consumed by showPreLoadNative.
     */
    private var preLoadedAd: NativeAd? = null
    /**
     * Holds the ad currently on screen, kept so it can be destroyed when another replaces it.
     */
    private var shownAd: NativeAd? = null

    fun preLoadNative(
        activity: Activity,
        actionLoaded: (() -> Unit)? = null,
        actionFailed: (() -> Unit)? = null
    ) {
        load(activity, activity.getString(adUnitId), {
            // A new preload destroys an earlier one that was never shown.
            preLoadedAd?.destroy()
            preLoadedAd = it
            actionLoaded?.invoke()
        }, { actionFailed?.invoke() })
    }

    fun showPreLoadNative(
        activity: Activity,
        nativeAdLayout: Int,
        container: ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        actionLoaded: (() -> Unit)? = null,
        actionFailed: (() -> Unit)? = null
    ) {
        // With nothing preloaded, this falls back to a live load with the same views and
        // callbacks.
        val ad = preLoadedAd ?: return showNative(
            activity, nativeAdLayout, container, frameLayout, shimmerFrameLayout, actionLoaded, actionFailed
        )
        // The ad is cleared before it is shown, so it is used only once.
        preLoadedAd = null
        populate(activity, ad, nativeAdLayout, container, frameLayout, shimmerFrameLayout)
        actionLoaded?.invoke()
    }

    fun showNative(
        activity: Activity,
        nativeAdLayout: Int,
        container: ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        actionLoaded: (() -> Unit)? = null,
        actionFailed: (() -> Unit)? = null
    ) = showNative(
        activity.getString(adUnitId), activity, nativeAdLayout, container, frameLayout,
        shimmerFrameLayout, actionLoaded, actionFailed
    )

    fun showNative(
        adId: String,
        activity: Activity,
        nativeAdLayout: Int,
        container: ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        actionLoaded: (() -> Unit)? = null,
        actionFailed: (() -> Unit)? = null
    ) {
        // The shimmer stays up until populate or the failure branch hides it.
        shimmerFrameLayout.show()
        load(activity, adId, {
            populate(activity, it, nativeAdLayout, container, frameLayout, shimmerFrameLayout)
            actionLoaded?.invoke()
        }, {
            // On failure the whole slot is hidden, not just the shimmer.
            hide(container)
            hide(frameLayout)
            hide(shimmerFrameLayout)
            actionFailed?.invoke()
        })
    }

    private fun load(activity: Activity, adId: String, loaded: (NativeAd) -> Unit, failed: () -> Unit) {
        // One loadAd call yields at most one ad: forNativeAd receives it on success, and the
        // listener receives a failure.
        AdLoader.Builder(activity, adId)
            .forNativeAd { ad ->
                ad.setOnPaidEventListener { adValue ->
                    Singular.adRevenue(
                        SingularAdData("AdMob", adValue.currencyCode, adValue.valueMicros / 1e6)
                    )
                }
                loaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    failed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun populate(
        activity: Activity,
        ad: NativeAd,
        nativeAdLayout: Int,
        container: ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout
    ) {
        // The view is inflated without attaching it, so frameLayout supplies layout params only.
        val adView = LayoutInflater.from(activity).inflate(nativeAdLayout, frameLayout, false)
        (adView as? NativeAdView)?.let { view ->
            view.headlineView = view.findViewById<TextView>(R.id.ad_headline)?.apply { text = ad.headline }
            view.bodyView = view.findViewById<TextView>(R.id.ad_body)?.apply { text = ad.body }
            view.advertiserView = view.findViewById<TextView>(R.id.ad_advertiser)?.apply { text = ad.advertiser }
            view.callToActionView = view.findViewById<Button>(R.id.ad_call_to_action)?.apply { text = ad.callToAction }
            view.iconView = view.findViewById<ImageView>(R.id.icon_image_view)?.apply { setImageDrawable(ad.icon?.drawable) }
            view.mediaView = view.findViewById<View>(R.id.ad_media) as? MediaView
            view.setNativeAd(ad)
        }
        frameLayout.removeAllViews()
        // The previous on-screen ad is destroyed only after its view has been removed.
        shownAd?.destroy()
        shownAd = ad
        frameLayout.addView(adView)
        show(container)
        show(frameLayout)
        hide(shimmerFrameLayout)
    }
}
