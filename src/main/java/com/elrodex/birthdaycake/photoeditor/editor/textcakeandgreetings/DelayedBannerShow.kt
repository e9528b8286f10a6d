/*
 * Resumes the small banner ad in the fragment's binding 800 ms after being invoked, posting the
 * work to the main looper so it runs on the UI thread.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.onResumeBanner
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeTextAndGreetingBinding

class DelayedBannerShow(
    private val fragment: CakeTextAndGreetingFragment,
    private val binding: FragmentCakeTextAndGreetingBinding
) : () -> Unit {
    override fun invoke() {
        val barrier = Handler(Looper.getMainLooper())
        barrier.postDelayed({

            // The fragment flags and the global IS_BANNER_RESUME_ABLE are set before
            // onResumeBanner; if the fragment has no activity by then, only the resume call is
            // skipped and the container is still shown.
            fragment.visibleAd = false
            fragment.isResumable = true
            AdmobApplicationClass.IS_BANNER_RESUME_ABLE = true

            (fragment.activity as? Activity)?.onResumeBanner(
                frameLayout = binding.smallBannerLayout.adContainer,
                shimmerFrameLayout = binding.smallBannerLayout.shimmerViewContainer,
                banner = fragment.banner
            )
            binding.smallBannerLayout.adContainer.show()
            binding.smallBannerLayout.shimmerViewContainer.hide()


        }, 800)
    }
}
