/*
 * Keeps one IronSource banner view and shows it inside a caller's FrameLayout, with a shimmer
 * placeholder beside it. The show methods either move the held banner into the given frame or go
 * through a load method, which destroys the old banner, creates a new one, adds it to the frame,
 * attaches a listener and starts the load. The listener hides the shimmer and shows the frame when
 * a load succeeds, but only while AdmobApplicationClass.IS_BANNER_RESUME_ABLE is true, and it
 * destroys the banner when a load fails. onPause drops the listener, and onResume binds a new one
 * to the views it is given.
 */
package com.example.mobileads.adsmanager.ironsource

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.mobileads.helper.AdmobApplicationClass
import com.facebook.shimmer.ShimmerFrameLayout
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener

class IronSourceBanner {

    companion object {
        const val TAG = "IronSourceBanner"
    }

    /**
     * Every method reads or replaces this one reference. destroyBanner does not set it to null, so
     * it can stay non-null after the banner is destroyed. That is why the show methods check
     * isDestroyed as well as null.
     */
    private var bannerView: IronSourceBannerLayout? = null

    /**
     * With loadNewAd true it always loads a fresh banner. Otherwise it reuses a live banner and
     * loads only when the banner is missing or destroyed. Reusing a banner leaves the visibility
     * of the shimmer and the frame unchanged.
     */
    fun showInlineBannerAd(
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
                // This takes the banner out of this frame first, so adding it back below does not
                // hit an already-attached error when the frame is its current parent.
                bannerView?.let { frameLayout.removeView(it) }
            } catch (e: Exception) {
                Log.e(TAG, "showInlineBanner Exception in removeView")
            }

            if (bannerView != null) {
                // A destroyed banner cannot be shown again, so that case goes through a full
                // reload instead.
                if (!bannerView!!.isDestroyed) {
                    val parent = bannerView!!.parent as? ViewGroup
                    // A view can have only one parent and addView throws while it is still
                    // attached elsewhere. This detaches only the banner from the old parent.
                    parent?.removeView(bannerView)
                    Log.e(TAG, "showInlineBanner Attaching Old Inline Banner")
                    try {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        // Index 0 makes the banner the first child, so it draws beneath any other
                        // children of the frame.
                        frameLayout.addView(bannerView, 0, params)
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

    /**
     * Runs the same steps as showInlineBannerAd: reload on request, move a live banner into this
     * frame, or load a new one when the banner is missing or destroyed.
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
                bannerView?.let { frameLayout.removeView(it) }
            } catch (e: Exception) {
                Log.e(TAG, "showInlineBanner Exception in removeView")
            }

            if (bannerView != null) {
                if (!bannerView!!.isDestroyed) {
                    val parent = bannerView!!.parent as? ViewGroup
                    parent?.removeView(bannerView)
                    Log.e(TAG, "showInlineBanner Attaching Old Inline Banner")
                    try {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        frameLayout.addView(bannerView, 0, params)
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

    /**
     * Creates a RECTANGLE banner. A null frame still starts a load, but the banner is then never
     * attached to a view.
     */
    private fun loadInlineBanner(activity: android.app.Activity,
                          frameLayout: FrameLayout?,
                          shimmerFrameLayout: ShimmerFrameLayout?
    ) {
        // The old banner has to be destroyed before the next line overwrites the only reference to
        // it.
        destroyBanner(frameLayout, shimmerFrameLayout)
        bannerView = IronSource.createBanner(activity, ISBannerSize.RECTANGLE)

        if (bannerView != null) {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            frameLayout?.addView(bannerView, 0, layoutParams)
            // The listener is set before loadBanner so that the callbacks from this load reach the
            // given views.
            setBannerCallbackListener(shimmerFrameLayout,frameLayout)
            IronSource.loadBanner(bannerView)
        } else {
            // bannerView stays null here, so the next show call takes the load path again.
            Log.e(TAG, "IronSource.createBanner returned null")
        }
    }


    /**
     * Never reuses the held banner. Every call destroys it and loads a new BANNER-size one.
     */
    fun showAdaptiveBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout) {
        loadAdaptiveBanner(activity, frameLayout, shimmerFrameLayout)
    }

    private fun loadAdaptiveBanner(
        activity: android.app.Activity,
        frameLayout: FrameLayout?,
        shimmerFrameLayout: ShimmerFrameLayout?
    ) {
        destroyBanner(frameLayout, shimmerFrameLayout)
        bannerView = IronSource.createBanner(activity, ISBannerSize.BANNER)

        if (bannerView != null) {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            frameLayout?.addView(bannerView, 0, layoutParams)
            // Clears any listener on the new banner before setBannerCallbackListener installs its
            // own.
            bannerView!!.removeBannerListener()
            setBannerCallbackListener(shimmerFrameLayout,frameLayout)
            IronSource.loadBanner(bannerView)
        } else {
            Log.e(TAG, "IronSource.createBanner returned null")
        }
    }

    /**
     * Each call replaces the banner's listener, which captures these two views. If the flag is
     * false on load, the shimmer stays visible and the frame's visibility is not touched.
     */
    private fun setBannerCallbackListener(shimmerFrameLayout: ShimmerFrameLayout?, frameLayout: FrameLayout?) {
        bannerView?.setLevelPlayBannerListener(object : LevelPlayBannerListener {
            override fun onAdLoaded(adInfo: AdInfo?) {
                Log.e(TAG, "onAdLoaded ")
                if (AdmobApplicationClass.IS_BANNER_RESUME_ABLE) {
                    Log.e(TAG, "PausePreLoadedBanner")
                    Log.e(TAG, "ShowingNewBannerAd")
                    shimmerFrameLayout?.visibility = View.GONE
                    frameLayout?.visibility = View.VISIBLE
                } else {
                    Log.e(TAG, "not is Banner ResumeAble")
                }
            }

            override fun onAdLoadFailed(error: IronSourceError?) {
                Log.e(TAG, "onAdLoadFailed : ${error?.errorCode} & message: ${error?.errorMessage}")
                // On failure the banner is destroyed but the reference is kept, so isDestroyed is
                // true and the next showInlineBannerAd call reloads. The shimmer's visibility is
                // left as it was.
                destroyBanner(frameLayout, shimmerFrameLayout)
            }

            // These events are received but ignored.
            override fun onAdClicked(adInfo: AdInfo?) {}
            override fun onAdLeftApplication(adInfo: AdInfo?) {}
            override fun onAdScreenDismissed(adInfo: AdInfo?) {}
            override fun onAdScreenPresented(adInfo: AdInfo?) {}
        })
    }

    /**
     * Only rebinds the listener, so later callbacks update the views passed here. It does not
     * reload or reattach the banner.
     */
    fun onResume(shimmerFrameLayout: ShimmerFrameLayout, frameLayout: FrameLayout) {
        setBannerCallbackListener(shimmerFrameLayout, frameLayout)
    }

    /**
     * Once the listener is removed, load results no longer reach this class until onResume sets a
     * new one.
     */
    fun onPause() {
        bannerView?.removeBannerListener()
    }

    /**
     * Destroys the banner through the SDK, then detaches it from the frame. Any exception is
     * logged and swallowed. The reference is not cleared.
     */
    internal fun destroyBanner(frameLayout: FrameLayout?, shimmerFrameLayout: ShimmerFrameLayout?) {
        if (bannerView != null) {
            try {
                Log.e(TAG, "destroyBanner")
                IronSource.destroyBanner(bannerView)
                frameLayout?.removeView(bannerView)
            } catch (e: Exception) {
                Log.e(TAG, "Exception in destroyBanner: ${e.message}")
            }
        }
    }
}
