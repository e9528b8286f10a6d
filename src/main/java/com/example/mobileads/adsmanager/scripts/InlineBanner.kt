/*
 * Shows a medium-rectangle AdMob banner in an inline slot, using the ad unit id from the
 * inline_banner string resource. showAdaptiveInlineBannerAd reuses the AdView held in bannerView
 * by moving it into the given frame, or else calls loadAdaptiveInlineBanner. That method creates
 * the view, stores it, and reveals the container when the ad loads. A single failure hides the
 * slot and calls the caller's callback, with no retry. onResume and onPause forward to the stored
 * banner, and adSizeBanner computes an inline adaptive size from the window width.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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

class InlineBanner {

    /**
     * Holds the latest AdView. It is assigned before its load completes, so a show call made
     * during loading reattaches the pending view instead of making another request.
     */
    private var bannerView: AdView? = null

    private fun loadAdaptiveInlineBanner(
        activity: Activity,
        container: ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        bannerFailCallBack: () -> Unit
    ) {
        // The view is built with the application context and replaces bannerView immediately.
        val adView = AdView(activity.applicationContext)
        bannerView = adView
        adView.adUnitId = activity.applicationContext.getString(R.string.inline_banner)
        adView.adSize = AdSize.MEDIUM_RECTANGLE
        val adRequest = AdRequest.Builder()
            .build()
        adView.loadAd(adRequest)

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.e(InlineBanner::class.java.simpleName, "loadAdaptiveInlineBanner onAdLoaded ")
                shimmerFrameLayout.visibility = View.GONE
                container.visibility = View.VISIBLE
                frameLayout.visibility = View.VISIBLE
                // Revenue is sent to Singular in currency units, so 1,200,000 micros becomes 1.2.
                bannerView?.onPaidEventListener = OnPaidEventListener { revenue ->
                    Singular.adRevenue(
                        SingularAdData(
                            "AdMob",
                            revenue.currencyCode,
                            revenue.valueMicros / 1000000.0
                        )
                    )
                }

                // If a show call already attached this view elsewhere, it is left there. Otherwise
                // the frame is cleared so that it holds only this banner.
                if (adView.parent == null) {
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                }
            }

            // There is no backup id here: one failure hides the shimmer, frame and container and
            // reports through bannerFailCallBack. bannerView is cleared, so a later show call
            // makes a new request.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e(
                    InlineBanner::class.java.simpleName,
                    "loadAdaptiveInlineBanner onAdFailedToLoad"
                )
                Log.i("BANNERFAILCALL", "onAdFailedToLoad: Failed to Load")
                bannerView = null
                container.visibility = View.GONE
                frameLayout.visibility = View.GONE
                shimmerFrameLayout.visibility = View.GONE
                bannerFailCallBack()
            }

            override fun onAdClosed() {
            }

            override fun onAdClicked() {
            }

            override fun onAdImpression() {
            }

            override fun onAdOpened() {
            }
        }
    }


    fun showAdaptiveInlineBannerAd(
        activity: Activity,
        container: ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        bannerFailCallBack: () -> Unit
    ) {
        // On the reuse path the shimmer is turned off, the views are shown, and the stored banner
        // is detached from any old parent before it is added, since a view can have only one
        // parent.
        if (bannerView != null) {
            Log.e(InlineBanner::class.java.simpleName, "showAdaptiveInlineBannerAd: bannerView ")
            shimmerFrameLayout.visibility = View.GONE
            frameLayout.visibility = View.VISIBLE
            container.visibility = View.VISIBLE
            frameLayout.removeAllViews()
            if (bannerView!!.parent != null) {
                (bannerView!!.parent as ViewGroup).removeView(bannerView)
            }
            frameLayout.addView(bannerView)
        } else {
            Log.e(InlineBanner::class.java.simpleName, "showAdaptiveInlineBannerAd: run ")
            // The lambda only forwards a load failure to the caller's bannerFailCallBack.
            loadAdaptiveInlineBanner(
                activity,
                container,
                frameLayout,
                shimmerFrameLayout
            ) {
                bannerFailCallBack()
            }
        }
    }

    private fun showAdaptiveInlineBannerSingleton(
        activity: Activity,
        container: ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout
    ) {
    }


    /**
     * Lifecycle forwarding does nothing when bannerView is null.
     */
    fun onResume() {
        bannerView?.resume()
    }

    fun onPause() {
        bannerView?.pause()
    }

    /**
     * Width in dp is pixels divided by density. For example, 1080 px at density 2.75 gives 392 dp,
     * and dividing by 1.1 gives 356 dp for the inline adaptive size, whose height is capped at 160
     * dp.
     */
    private fun adSizeBanner(activity: Activity): AdSize {
        val adWidth: Int
        // currentWindowMetrics exists only from API 30. Older versions read the width from the
        // default display's metrics instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val bounds: Rect = windowMetrics.bounds
            val adWidthPixels = bounds.width()

            val density = activity.applicationContext.resources.displayMetrics.density
            adWidth = (adWidthPixels / density)
                .toInt()
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

            val adWidthPixels = displayMetrics.widthPixels

            val density = activity.applicationContext.resources.displayMetrics.density
            adWidth = (adWidthPixels / density).toInt()

        }
        return AdSize.getInlineAdaptiveBannerAdSize(
            (adWidth / 1.1f).toInt(),
            160
        )
    }


}
