/*
 * Places AdMob banner ads in a given FrameLayout and hides a shimmer placeholder once an ad is
 * attached. Each instance holds at most one AdView in bannerView. The show methods re-attach that
 * view when present, detaching it from any old parent first, and otherwise create and load a new
 * one. Adaptive banners can first borrow the view of the shared AdmobApplicationClass.banner
 * instance, which preLoadAdaptiveBanner may have filled ahead of time. They are moved on screen
 * only while IS_BANNER_RESUME_ABLE is true. Sizes come from the window width in dp, and onResume
 * and onPause forward to the held AdView for the host's lifecycle.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.example.mobileads.R
import com.example.mobileads.helper.AdmobApplicationClass
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

class Banner {
    /**
     * Set as soon as a load starts, not when it succeeds, so later show calls reuse the view even
     * if its ad never loaded.
     */
    private var bannerView: AdView? = null
    // Adaptive Banner
    fun showAdaptiveBannerAd(
        activity: Activity, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout
    ) {
        // An existing view is re-attached only when IS_BANNER_RESUME_ABLE is true; otherwise the
        // call leaves the container untouched.
        if (bannerView != null) {
            if (AdmobApplicationClass.IS_BANNER_RESUME_ABLE) {
                bannerView?.resume()
                shimmerFrameLayout.visibility = View.GONE
                frameLayout.visibility = View.VISIBLE
                // The view must be removed from its old parent first, because a View can have only
                // one parent and addView throws IllegalStateException otherwise.
                frameLayout.removeAllViews()
                if (bannerView?.parent != null) {
                    (bannerView?.parent as ViewGroup).removeView(bannerView)
                }
                frameLayout.addView(bannerView)
            }
        } else {
            // With no view of its own, this instance shows the shared preloaded banner right away
            // and still starts a fresh load; once that load succeeds, the new ad replaces the
            // borrowed one.
            val pLastBanner = AdmobApplicationClass.banner
            if (pLastBanner != null) {
                Log.e("Ads", "ShowingPreLoadAdaptiveBanner")
                pLastBanner.showPreLoadAdaptiveBannerAd(
                    activity, frameLayout, shimmerFrameLayout
                )
            }
            loadAdaptiveBanner(activity, frameLayout, shimmerFrameLayout)
        }
    }

    private fun showPreLoadAdaptiveBannerAd(
        activity: Activity, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout
    ) {
        if (bannerView != null) {
            if (AdmobApplicationClass.IS_BANNER_RESUME_ABLE) {
                bannerView?.resume()
                shimmerFrameLayout.visibility = View.GONE
                frameLayout.visibility = View.VISIBLE
                frameLayout.removeAllViews()
                if (bannerView?.parent != null) {
                    (bannerView?.parent as ViewGroup).removeView(bannerView)
                }
                frameLayout.addView(bannerView)
            }
        } else {
            val pLastBanner = AdmobApplicationClass.banner
            // The identity check keeps the shared instance from routing to itself; when it is this
            // instance, nothing is shown.
            if (pLastBanner != null && pLastBanner !== this) {
                Log.e("Ads", "ShowingPreLoadAdaptiveBanner")
                pLastBanner.showAdaptiveBannerAd(activity, frameLayout, shimmerFrameLayout)
            }
        }
    }

    private fun loadAdaptiveBanner(
        activity: Activity, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout
    ) {
        val bannerAd = AdView(activity.applicationContext)
        // Stored before loading so that onResume, onPause and later show calls all see this view.
        bannerView = bannerAd
        bannerAd.adUnitId = activity.applicationContext.getString(R.string.banner)
        bannerAd.setAdSize(adSizeBanner(activity))
        // Create an ad request.
        val adRequest: AdRequest = AdRequest.Builder().build()
        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest)
        bannerAd.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                // While resuming is not allowed, the loaded ad stays off screen and the shimmer
                // keeps showing.
                if (AdmobApplicationClass.IS_BANNER_RESUME_ABLE) {
                    // if banner resume able then
                    Log.e("Ads", "PausePreLoadedBanner")
                    val pLastBanner = AdmobApplicationClass.banner
                    // The shared preloaded banner is paused because its view is being replaced in
                    // the container.
                    pLastBanner?.onPause()
                    // if we have loaded new one then paused the previous one
                    Log.e("Ads", "ShowingNewBannerAd")
                    shimmerFrameLayout.visibility = View.GONE
                    frameLayout.visibility = View.VISIBLE
                    frameLayout.removeAllViews()
                    frameLayout.addView(bannerAd)
                }
                // if banner is not resume able, then do nothing
            }

            override fun onAdImpression() {

            }

            // On failure both the container and the shimmer are hidden, so the slot collapses.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                frameLayout.visibility = View.GONE
                shimmerFrameLayout.visibility = View.GONE
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {

            }

            override fun onAdOpened() {
            }
        }
    }

    /**
     * Does nothing if this instance already holds a view. The listener is empty, so the loaded ad
     * appears only when a show method later attaches this view.
     */
    fun preLoadAdaptiveBanner(activity: Activity) {
        if (bannerView == null) {
            Log.e("Ads", "preLoadAdaptiveBanner")
            val pLastBanner = AdView(activity.applicationContext)
            bannerView = pLastBanner
            pLastBanner.adUnitId = activity.applicationContext.getString(R.string.banner)
            pLastBanner.setAdSize(adSizeBanner(activity))
            // Create an ad request.
            val adRequest = AdRequest.Builder().build()
            // Start loading the ad in the background.
            pLastBanner.loadAd(adRequest)
            pLastBanner.adListener = object : AdListener() {
                override fun onAdImpression() {
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {

                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }

                override fun onAdOpened() {
                }

                override fun onAdLoaded() {
                }
            }
        }
    }

    // Inline Banner
    private fun loadInlineBanner(
        activity: Activity, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout
    ) {
        // Width is fixed at 320 dp; the SDK picks the height for the current orientation.
        val adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, 320)
        val bannerAd = AdView(activity.applicationContext)
        bannerView = bannerAd
        bannerAd.adUnitId = activity.applicationContext.getString(R.string.banner)
        bannerAd.setAdSize(adSize)

        // Create an ad request.
        val adRequest: AdRequest = AdRequest.Builder().build()
        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest)
        bannerAd.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                shimmerFrameLayout.visibility = View.GONE
                frameLayout.visibility = View.VISIBLE

                // The revenue listener is attached only on success, converting micros to currency
                // units the same way app-open ads do.
                bannerView?.onPaidEventListener = OnPaidEventListener {
                    val data = SingularAdData("AdMob", it.currencyCode, it.valueMicros / 1000000.0)
                    Singular.adRevenue(data)
                }

                frameLayout.removeAllViews()
                frameLayout.addView(bannerAd)
            }

            override fun onAdImpression() {

            }

            // On failure the shimmer is hidden but the container stays visible and empty.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                shimmerFrameLayout.visibility = View.GONE
                frameLayout.visibility = View.VISIBLE
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {

            }

            override fun onAdOpened() {
            }
        }
    }

    fun showInlineBannerAd(
        activity: Activity, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout
    ) {
        // A local copy lets the null check and every use refer to the same view.
        val banner = bannerView
        if (banner != null) {
            shimmerFrameLayout.visibility = View.GONE
            frameLayout.visibility = View.VISIBLE
            frameLayout.removeAllViews()

            if (banner.parent != null) {
                (banner.parent as ViewGroup).removeView(banner)
            }
            frameLayout.addView(banner)
        } else {
            loadInlineBanner(activity, frameLayout, shimmerFrameLayout)
        }
    }

    private fun adSizeBanner(activity: Activity): AdSize {
        // From API 30 the current window bounds are used; older versions read the default
        // display's pixel width.
        val adaptiveSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            val outMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(outMetrics)
            outMetrics.widthPixels
        }

        val density = activity.applicationContext.resources.displayMetrics.density
        // Dividing pixels by density gives dp, truncated; e.g. 1080 px at density 2.75 is 392.7,
        // so 392 dp.
        val controlWidth = (adaptiveSize.div(density)).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity.applicationContext, controlWidth
        )
    }

    fun onResume() {
        // Does nothing until a show or preload call has created a view.
        bannerView?.resume()
    }

    fun onPause() {
        bannerView?.pause()
    }
}
