package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.os.Handler
import android.os.Looper
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageEditorBinding

class BannerResumeCallback(
    private val fragment: CollageEditorFragment,
    private val binding: FragmentCollageEditorBinding
) : () -> Unit{
    /**
     * The delay is 800 ms on the main looper. The flags are always reset; the banner
     * views are left alone if the fragment's view is gone by then.
     */
    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.visibleAd = false
            fragment.isResumable = true
            // The flags are set before onResumeBanner is called.
            AdmobApplicationClass.IS_BANNER_RESUME_ABLE = true
            if (!fragment.isAdded || fragment.view !== binding.root) return@postDelayed
            fragment.activity.onResumeBanner(fragment.banner, binding.smallBannerLayout.adContainer, binding.smallBannerLayout.shimmerViewContainer)
            // The shimmer placeholder is hidden once the container is shown.
            binding.smallBannerLayout.adContainer.show()
            binding.smallBannerLayout.shimmerViewContainer.hide()
        }, 800)

    }

}
