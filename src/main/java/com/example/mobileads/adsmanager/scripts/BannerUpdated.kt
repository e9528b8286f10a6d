/*
 * Keeps one AdView in bannerView per instance. showAdaptiveBannerAd either reattaches that view or
 * destroys it and requests a new one, sized to the screen width. attach moves the ad into
 * frameLayout and switches the visibility of the container, shimmer and cross banner. onResume and
 * onPause forward the host's lifecycle to whichever AdView is current.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.mobileads.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

/**
 * The adaptive banner of the app's screens: one AdView per instance, put back into the slot on
 * later calls and replaced by a new request when loadNewAd is set.
 */
class BannerUpdated {
    /**
     * This is null before the first call, and again after a load fails before the view was ever
     * attached.
     */
    private var bannerView: AdView? = null

    fun showAdaptiveBannerAd(
        activity: Activity,
        container: ConstraintLayout,
        crossBanner: ImageView?,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        loadNewAd: Boolean = false
    ) {
        val stored = bannerView
        // The stored view is reused, and resumed first because onPause may have paused it.
        if (stored != null && !loadNewAd) {
            stored.resume()
            attach(stored, container, crossBanner, frameLayout, shimmerFrameLayout)
            return
        }
        // The old view is destroyed before it is replaced, so two AdViews never load for one slot.
        stored?.destroy()
        val adView = AdView(activity.applicationContext)
        bannerView = adView
        adView.adUnitId = activity.getString(R.string.banner)
        // Width is converted to dp for the adaptive size; for example, 1080 px at density 2.75
        // gives 392 dp.
        val metrics = activity.resources.displayMetrics
        adView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity.applicationContext, (metrics.widthPixels / metrics.density).toInt()
            )
        )
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Revenue arrives in micros and is divided by one million, so 1,500,000 becomes
                // 1.5.
                adView.onPaidEventListener = OnPaidEventListener { revenue ->
                    Singular.adRevenue(
                        SingularAdData("AdMob", revenue.currencyCode, revenue.valueMicros / 1000000.0)
                    )
                }
                // A refresh of a banner that is already on screen also calls onAdLoaded, and the
                // parent check keeps it from being re-added.
                if (adView.parent == null) {
                    attach(adView, container, crossBanner, frameLayout, shimmerFrameLayout)
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed refresh of a banner already shown leaves it visible; the slot is hidden
                // only when nothing was attached.
                if (adView.parent != null) return
                bannerView = null
                container.visibility = View.GONE
                frameLayout.visibility = View.GONE
                shimmerFrameLayout.visibility = View.GONE
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun attach(
        adView: AdView,
        container: ConstraintLayout,
        crossBanner: ImageView?,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout
    ) {
        container.visibility = View.VISIBLE
        frameLayout.visibility = View.VISIBLE
        crossBanner?.visibility = View.INVISIBLE
        shimmerFrameLayout.visibility = View.GONE
        (adView.parent as? ViewGroup)?.removeView(adView)
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }

    fun onResume() {
        bannerView?.resume()
    }

    fun onPause() {
        bannerView?.pause()
    }
}
