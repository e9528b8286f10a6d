/*
 * Makes the banner ad resumable again. It marks both the fragment and the global flag, hides the
 * background cover view, and then, 2000 ms later on the main thread, restores the small banner.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.os.Handler
import android.os.Looper

import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show

internal class ResumeBannerCallback(private val fragment: CakeFrameEditorFragment) : () -> Unit {
    override fun invoke() {
        fragment.isResumable = true
        AdmobApplicationClass.IS_BANNER_RESUME_ABLE = true
        fragment._binding?.appOpenBackgroundDisableContainer?.let {
            it.hide()
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // _binding is checked again after the delay because the view may be gone by then. The
            // non-null binding is used only inside this check.
            fragment._binding?.let {
                fragment.mActivity.onResumeBanner(
                    fragment.banner,
                    fragment.binding.smallBannerLayout.adContainer,
                    fragment.binding.smallBannerLayout.shimmerViewContainer,
                )
                fragment.binding.smallBannerLayout.adContainer.show()
                fragment.binding.smallBannerLayout.shimmerViewContainer.hide()
            }
        }, 2000)
    }
}
