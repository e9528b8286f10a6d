/*
 * Loads a medium-rectangle AdMob banner into a caller's FrameLayout and falls back once to a
 * backup ad unit id when the first request fails. showAdaptiveBannerAd is the entry point: it
 * reattaches the banner held in bannerView, optionally starting a fresh load, or else starts a
 * load with the primary id. loadAdaptiveBanner creates the AdView and stores it in bannerView. Its
 * listener swaps the shimmer placeholder for the frame on success, or retries and finally hides
 * everything on failure. The failure count lives in the shared
 * AdmobApplicationClass.bnrFailCounter, so it carries across calls and instances, and onResume and
 * onPause forward lifecycle to whichever banner bannerView holds.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.AdsConfig
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

class BannerWithFailCallback {

    /**
     * The most recently created AdView. It is set before its request finishes and cleared on
     * failure, so a non-null value means a load is in flight or has succeeded.
     */
    private var bannerView: AdView? = null

    fun loadAdaptiveBanner(
        bannerIds: AdsConfig,
        activity: Activity,
        container: ConstraintLayout,
        crossBanner: ImageView?,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        bannerId: String,
        bannerFailedCallback: () -> Unit
    ) {
        // The view is built on the application context, and bannerView is overwritten at once, so
        // any earlier banner is no longer reached by onResume, onPause or a later show.
        val adView = AdView(activity.applicationContext)
        bannerView = adView
        adView.adUnitId = bannerId
        adView.adSize = AdSize.MEDIUM_RECTANGLE
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d("FAHAD_BANNER", "onAdLoaded")

                container.visibility = View.VISIBLE
                frameLayout.visibility = View.VISIBLE
                crossBanner?.visibility = View.INVISIBLE
                shimmerFrameLayout.visibility = View.GONE

                // Paid events are reported to Singular in currency units, so a valueMicros of 2500
                // becomes 0.0025. The listener is set on bannerView, which is this adView unless a
                // newer load has replaced it.
                bannerView?.onPaidEventListener = OnPaidEventListener { revenue  ->
                    Singular.adRevenue(
                        SingularAdData(
                            "AdMob",
                            revenue.currencyCode,
                            revenue.valueMicros / 1000000.0
                        )
                    )
                    Log.d(
                        "REVLOG",
                        "onAdLoaded:Banner--  currencyCode--${revenue.currencyCode}  ---revenueAd ${(revenue.valueMicros / 1000000.0)} revn ${revenue.valueMicros}" )
                }
                // Clearing first leaves the frame holding only this banner. A banner that a later
                // show already attached elsewhere stays where it is.
                if (adView.parent == null) {
                    // Older AdViews still in the frame are destroyed before they are removed, and
                    // the new adView itself is skipped.
                    for (i in 0 until frameLayout.childCount) {
                        val child = frameLayout.getChildAt(i)
                        if (child is AdView && child !== adView) child.destroy()
                    }
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("FAHAD_BANNER", "onAdFailedToLoad: " + adError.message)
                // The shared counter is read right after the increment. A value of 1 starts the
                // backup retry, 2 hides the views and reports failure, and any other value does
                // neither.
                AdmobApplicationClass.bnrFailCounter += 1
                bannerView = null
                // Only a banner that is not shown anywhere is destroyed. One that a show call has
                // already attached stays in its parent.
                if (adView.parent == null) adView.destroy()

                // First failure retries with the backup id, second failure hides the banner
                if (AdmobApplicationClass.bnrFailCounter == 1) {
                    Log.d("IDSADS", "loadAdaptiveBanner: secondId--${bannerIds.backupAdId} ")
                    // The shimmer comes back and the frame is hidden while the backup request
                    // runs.
                    shimmerFrameLayout.visibility = View.VISIBLE
                    frameLayout.visibility = View.INVISIBLE
                    // The retry's callback wraps this call's callback. When the backup request
                    // also fails and the counter reaches 2, the failure travels through this chain
                    // to the original caller.
                    loadAdaptiveBanner(
                        bannerIds,
                        activity,
                        container,
                        crossBanner,
                        frameLayout,
                        shimmerFrameLayout,
                        bannerIds.backupAdId
                    ) {

                        Log.e("BANFAIL","loadAdaptiveBanner: ${AdmobApplicationClass.bnrFailCounter} in IF " )
                        Log.d("IDSADS", "loadAdaptiveBanner: bnrFailCounter--1 ${bannerIds.backupAdId}")

                        bannerFailedCallback()
                    }
                }
                else if (AdmobApplicationClass.bnrFailCounter == 2) {
                    container.visibility = View.GONE
                    frameLayout.visibility = View.GONE
                    shimmerFrameLayout.visibility = View.GONE
                    bannerFailedCallback()
                    Log.e("BANFAIL","loadAdaptiveBanner: ${AdmobApplicationClass.bnrFailCounter} in ELSE " )
                }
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


    fun showAdaptiveBannerAd(
        bannerIds: AdsConfig,
        activity: Activity,
        container: ConstraintLayout,
        crossBanner: ImageView?,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        loadNewAd: Boolean = false,
        failedCallback: () -> Unit
    ) {

        // A stored banner is moved into this frame. It is first detached from any current parent,
        // because addView throws for a view that already has one.
        if (bannerView != null) {

            frameLayout.visibility = View.VISIBLE
            container.visibility = View.VISIBLE
            shimmerFrameLayout.visibility = View.GONE
            frameLayout.removeAllViews()

            if (bannerView!!.parent != null) {
                (bannerView!!.parent as ViewGroup).removeView(bannerView)
            }
            frameLayout.addView(bannerView)
            Log.d("IDSADS", "loadAdaptiveBanner: LET BLOCK-- CALLED")

            // With loadNewAd, the stored banner stays on screen while a new primary-id request
            // replaces bannerView. When that request loads, its listener clears the frame and
            // shows the new view.
            if (loadNewAd) {
                Log.d("IDSADS", "loadAdaptiveBanner: IF CONDITION-- CALLED")
                Log.d("IDSADS", "loadAdaptiveBanner: FirstId--${bannerIds.primaryAdId} ")
                loadAdaptiveBanner(
                    bannerIds,
                    activity,
                    container,
                    crossBanner,
                    frameLayout,
                    shimmerFrameLayout,
                    bannerIds.primaryAdId
                ) {
                    Log.d("IDSADS", "loadAdaptiveBanner: second--${bannerIds.backupAdId}")
                    failedCallback()
                }
            }
        }
        else {
            Log.d("IDSADS", "loadAdaptiveBanner: FirstId--${bannerIds.primaryAdId} ")
            // With no stored banner, a primary-id load starts. failedCallback runs only once the
            // shared counter reaches 2, after the backup attempt.
            loadAdaptiveBanner(
                bannerIds,
                activity,
                container,
                crossBanner,
                frameLayout,
                shimmerFrameLayout,
                bannerIds.primaryAdId
            ) {
                Log.d("IDSADS", "loadAdaptiveBanner: second--${bannerIds.backupAdId} ")
                failedCallback()
            }
        }
    }

    /**
     * Lifecycle calls go to the current banner, and nothing happens when bannerView is null.
     */
    fun onResume() {
        bannerView?.resume()
    }

    fun onPause() {
        bannerView?.pause()
    }
}
