/*
 * Acts as a no-argument callback that, 800 ms later on the main thread, clears the fragment's ad
 * flag, shows the banner area and its ad container, hides the shimmer placeholder and calls the
 * activity's app-open loader.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import android.os.Handler
import android.os.Looper
import android.view.View
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.loadAppOpenNew
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.photoframe.databinding.FragmentHomeBinding

internal class HomeFragmentAppOpenDelay(private val binding: FragmentHomeBinding,private val fragment : HomeFragment) :()->Unit{
    override fun invoke() {
        // Restore the banner shortly after the app-open ad and preload the next one
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.visibleAd = false
            // Each view step goes through the nullable _binding, so if the view is destroyed
            // during the delay those steps are skipped instead of throwing.
            fragment._binding?.bannerContainer?.visibility = View.VISIBLE
            fragment._binding?.bannerLayout?.adContainer?.show()
            fragment._binding?.bannerLayout?.shimmerViewContainer?.hide()
            fragment.mActivity?.loadAppOpenNew()
        }, 800)
    }
}
