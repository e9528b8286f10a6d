/*
 * Keeps one IronSource banner in the shared bannerView field and places it into a FrameLayout
 * supplied by the caller, next to a shimmer placeholder. Each load path destroys the previous
 * banner first. It then creates a new banner, adds it to the container, attaches a listener and
 * starts the load. The show methods can instead re-attach the existing banner to a new container,
 * as long as the SDK has not destroyed it. The listener switches visibility between shimmer and
 * container, and onPause and onResume remove and reinstall that listener.
 */
package com.example.mobileads.adsmanager.ironsource

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import com.example.mobileads.helper.AdmobApplicationClass
import com.facebook.shimmer.ShimmerFrameLayout
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener

class IronSourceRVInlinerBanner() {
    /**
     * Shared by every method. destroyBanner never sets it back to null, so a destroyed banner
     * stays here until the next load replaces it, which is why the show methods check isDestroyed.
     */
    private var bannerView: IronSourceBannerLayout? = null
    private fun loadInlineBanner(
        activity: Activity,
        preLoadedLayout: FrameLayout?,
        inlineShimmerLayout: ShimmerFrameLayout?
    ) {
        try {
            // The previous banner is destroyed before the field is overwritten. Otherwise the old
            // SDK banner would be orphaned and left in the container. Any exception is ignored so
            // the new load still proceeds.
            destroyBanner(preLoadedLayout, inlineShimmerLayout)
        } catch (e: Exception) {
        }
        // LARGE size here, unlike the BANNER size that loadAdaptiveBanner uses.
        bannerView = IronSource.createBanner(activity, ISBannerSize.LARGE)
        if (bannerView != null) {
            val view: View = bannerView!!
            preLoadedLayout?.removeView(view)
            // The height 90 dp is converted to pixels, since FrameLayout.LayoutParams takes pixels
            // rather than dp.
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                (90 * activity.resources.displayMetrics.density + 0.5f).toInt()
            )
            // Index 0 places the banner beneath any other children of the container. At a density
            // of 2.75 the height is 90 * 2.75 + 0.5 = 248.0, truncated to 248 px, so the + 0.5
            // rounds to the nearest pixel.
            preLoadedLayout?.addView(view, 0, layoutParams)
            // The listener is attached before loadBanner so that onAdLoaded and onAdLoadFailed
            // reach these particular views.
            setBannerCallbackListener(inlineShimmerLayout, preLoadedLayout)
            // The container is shown and the shimmer hidden straight away, before the load
            // finishes.
            preLoadedLayout?.visibility = View.VISIBLE
            inlineShimmerLayout?.visibility = View.GONE
            IronSource.loadBanner(bannerView)
            Log.e(TAG, "IronSource loadInlineBannerRV loading")
        } else {
            Log.e(TAG, "IronSource.createBanner returned null")
        }
    }

    fun showInlineBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        loadNewAd: Boolean = false
    ) {
        Log.e(TAG, "called showInlineBannerAd")
        // When true, the current banner is always discarded and a new one is loaded, even if it
        // could be reused.
        if (loadNewAd) {
            Log.e(TAG, "loading New Inline Banner")
            loadInlineBanner(activity, frameLayout, shimmerFrameLayout)
        } else {
            // The banner is detached from this frame first, so adding it again later does not fail
            // because it is already a child.
            try {
                if (bannerView != null) {
                    val view: View = bannerView!!
                    frameLayout.removeView(view)
                }
            } catch (exception: Exception) {
                Log.e(TAG, "showInlineBanner Exception in removeView")
            }
            if (bannerView != null) {
                // A destroyed banner cannot be shown again. This is true after destroyBanner or
                // after a failed load, so the banner is reloaded into the same views instead.
                if (bannerView!!.isDestroyed.not()) {
                    // A View may have only one parent and addView throws if it still has one, so
                    // the banner is detached from its old parent first.
                    if (bannerView?.parent != null) {
                        val parent: ViewParent = bannerView?.parent!!
                        (parent as ViewGroup).removeView(bannerView)
                    }
                    Log.e(TAG, "showInlineBanner Attaching Old Inline Banner")
                    val view: View = bannerView!!
                    frameLayout.removeView(view)

                    try {
                        val layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                        )
                        // Unlike loadInlineBanner, the re-attached banner fills the frame in both
                        // directions. Visibility is left as it was, so the frame must already be
                        // visible.
                        frameLayout.addView(view, 0, layoutParams)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e(TAG, "showInlineBanner Exception in Attaching : ${e.message}")
                    }
                } else {
                    Log.e(TAG, "showInlineBanner is Destroyed")
                    loadInlineBanner(activity, frameLayout, shimmerFrameLayout)
                }
            } else {
                Log.e(TAG, "showInlineBanner need new Inline Banner")
                // loadInlineBanner has already attached a listener bound to these same views, so
                // the following call only replaces it with an equivalent one.
                loadInlineBanner(activity, frameLayout, shimmerFrameLayout)
                setBannerCallbackListener(shimmerFrameLayout, frameLayout)
            }
        }
    }

    /**
     * Same flow as showInlineBannerAd, but visibility is switched only after a successful attach.
     */
    fun showRecylerViewInlineBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        loadNewAd: Boolean = false
    ) {
        Log.e(TAG, "called showInlineBannerAd")
        if (loadNewAd) {
            Log.e(TAG, "loading New Inline Banner")
            loadInlineBanner(activity, frameLayout, shimmerFrameLayout)
        } else {
            try {
                if (bannerView != null) {
                    val view: View = bannerView!!
                    frameLayout.removeView(view)
                }
            } catch (exception: Exception) {
                Log.e(TAG, "showInlineBanner Exception in removeView")
            }
            if (bannerView != null) {
                if (bannerView!!.isDestroyed.not()) {
                    if (bannerView?.parent != null) {
                        val parent: ViewParent = bannerView?.parent!!
                        (parent as ViewGroup).removeView(bannerView)
                    }
                    Log.e(TAG, "showInlineBanner Attaching Old Inline Banner")

                    try {
                        val layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                        )
                        frameLayout.addView(bannerView, 0, layoutParams)
                        // Visibility changes only after addView succeeds. If the attach fails, the
                        // shimmer stays in view.
                        frameLayout.visibility = View.VISIBLE
                        shimmerFrameLayout.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e(TAG, "showInlineBanner Exception in Attaching : ${e.message}")
                    }
                } else {
                    Log.e(TAG, "showInlineBanner is Destroyed")
                    loadInlineBanner(activity, frameLayout, shimmerFrameLayout)
                }
            } else {
                Log.e(TAG, "showInlineBanner need new Inline Banner")
                loadInlineBanner(activity, frameLayout, shimmerFrameLayout)
            }
        }
    }

    private fun loadAdaptiveBanner(
        activity: Activity, frameLayout: FrameLayout?, shimmerLayout: ShimmerFrameLayout?
    ) {

        // No try here. destroyBanner catches its own exceptions.
        destroyBanner(frameLayout, shimmerLayout)
        bannerView = IronSource.createBanner(activity, ISBannerSize.BANNER)
        if (bannerView != null) {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            // The new banner is added without removing an old one first; the earlier destroyBanner
            // call has already taken the old banner out of this frame.
            frameLayout?.addView(bannerView, 0, layoutParams)
            setBannerCallbackListener(shimmerLayout, frameLayout)
            IronSource.loadBanner(bannerView)
            shimmerLayout?.visibility = View.GONE
            frameLayout?.visibility = View.VISIBLE
        } else {
            Log.e(TAG, "IronSource.createBanner returned null")
        }
    }


    private fun setBannerCallbackListener(
        shimmerLayout: ShimmerFrameLayout?, frameLayout: FrameLayout?
    ) {
        if (bannerView != null) {
            Log.e(TAG, "setting levelPlayBannerListener ")
            // Assigning the listener replaces any earlier one. Callbacks therefore update only the
            // views passed by the latest caller.
            bannerView?.levelPlayBannerListener = object : LevelPlayBannerListener {
                override fun onAdLoaded(info: AdInfo?) {
                    Log.e(
                        TAG,
                        "onAdLoaded "
                    )
                    // On load, visibility is switched only when this application-wide flag is set.
                    // Otherwise the views keep whatever state the load path left them in.
                    if (AdmobApplicationClass.IS_BANNER_RESUME_ABLE) {
                        Log.e(TAG, "PausePreLoadedBanner")
                        Log.e(TAG, "ShowingNewBannerAd")
                        shimmerLayout?.visibility = View.GONE
                        frameLayout?.visibility = View.VISIBLE
                    } else {
                        Log.e(TAG, "not is Banner ResumeAble")
                    }
                }

                override fun onAdLoadFailed(error: IronSourceError) {
                    Log.e(TAG, "onAdLoadFailed ")
                    // A failed load destroys the banner and hides both the container and the
                    // shimmer, so the slot shows nothing. The field keeps the destroyed banner, so
                    // the next show call loads a new one.
                    destroyBanner(frameLayout, shimmerLayout)
                }

                override fun onAdClicked(p0: AdInfo?) {}
                override fun onAdScreenPresented(p0: AdInfo?) {}
                override fun onAdScreenDismissed(p0: AdInfo?) {}
                override fun onAdLeftApplication(p0: AdInfo?) {}
            }
        }
    }


    /**
     * Order matters: the SDK banner is destroyed first, then removed from the container, and then
     * both views are hidden. Exceptions are logged rather than thrown, so callers can invoke this
     * at any time.
     */
    internal fun destroyBanner(
        frameLayout: FrameLayout?, shimmerLayout: ShimmerFrameLayout?

    ) {
        try {
            if (bannerView != null) {
                Log.e(TAG, "destroyBanner")
                // Only the frame passed in is cleared. If the banner was attached elsewhere, it
                // stays in that parent.
                val container = frameLayout
                IronSource.destroyBanner(bannerView)
                container?.removeView(bannerView)
                container?.visibility = View.GONE
                shimmerLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception in destroyBanner: ${e.message}")
        }
    }

    fun showAdaptiveBannerAd(
        activity: Activity, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout
    ) {
        // Always loads a new BANNER-sized ad, discarding any current banner.
        loadAdaptiveBanner(activity, frameLayout, shimmerFrameLayout)
    }

    fun onResume(shimmerFrameLayout: ShimmerFrameLayout, frameLayout: FrameLayout) {
        // Reinstalls the listener that onPause removed, bound to the views given here.
        setBannerCallbackListener(shimmerFrameLayout, frameLayout)
    }

    fun onPause() {
        if (bannerView != null) {
            // Load callbacks stop changing the views until onResume attaches a listener again.
            bannerView?.removeBannerListener()
        }
    }

    companion object {
        /**
         * Tag used for every log line in this class.
         */
        const val TAG = "IronSourceBanner"
    }

}
