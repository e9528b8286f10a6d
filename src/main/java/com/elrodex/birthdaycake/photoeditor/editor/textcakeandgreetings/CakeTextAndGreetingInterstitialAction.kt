/*
 * Decides when to save the edited cake image after an ad, depending on whether a cross-promo
 * interstitial is shown first. When it isn't, the save starts right away. When it is, the same
 * work is stored in the fragment's crossPromoAction and handed, with the fragment's launcher, to
 * showInterstitialCrossPromo. Either way, the save runs in the fragment's lifecycleScope, and
 * ClearStickerStateAfterAdAction is attached to the job's completion.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import androidx.lifecycle.lifecycleScope
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeTextAndGreetingBinding
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.launch

class CakeTextAndGreetingInterstitialAction(
       private val fragment: CakeTextAndGreetingFragment,
                               private val binding: FragmentCakeTextAndGreetingBinding)
    : (Boolean) -> Unit {
    override fun invoke(showCrossPromo: Boolean) {
        // A false flag means no interstitial is shown, so the save runs right away.
        if ((!showCrossPromo)) {
            // If the fragment is detached or hidden, or the activity is finishing or destroyed,
            // nothing happens at all, not even a toast.
            if (fragment.isAdded &&
                        fragment.isVisible &&
                        !fragment.mActivity.isDestroyed &&
                        !fragment.mActivity.isFinishing) {
                // A width or height of 0 means llRoot has not been laid out yet. The save is
                // skipped and only a toast is shown, with no retry scheduled.
                if(binding.llRoot.height > 0 &&
                    binding.llRoot.width > 0) {
                    // The completion handler runs whether the job finishes, fails or is cancelled
                    // when the lifecycle ends.
                    fragment.lifecycleScope.launch {
                        saveImageAfterAd(fragment)
                    }.invokeOnCompletion(ClearStickerStateAfterAdAction(fragment))
                } else {
                    binding.llRoot.post {
                        fragment.mContext.showToast("rendering view please wait...")
                    }
                }
            }
        } else {
            // Runs once the cross promo interstitial has been closed
            fragment.crossPromoAction = {
                try {
                    // The same checks run again because the fragment or activity can change state
                    // while the interstitial is on screen. Any exception inside this block is
                    // swallowed.
                    if (fragment.isAdded &&
                                fragment.isVisible &&
                                !fragment.mActivity.isDestroyed &&
                                !fragment.mActivity.isFinishing) {
                        if (binding.llRoot.height > 0 &&
                            binding.llRoot.width > 0) {
                            fragment.lifecycleScope.launch {
                                saveImageAfterAd(fragment)
                            }.invokeOnCompletion(ClearStickerStateAfterAdAction(fragment))
                        } else {
                            binding.llRoot.post {
                                fragment.mContext.showToast("rendering view please wait...")
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            fragment.crossPromoAction?.let { action ->
                fragment.mActivity.showInterstitialCrossPromo(
                    action,
                    fragment.crossPromoInterstitialLauncher)
            }
        }

    }
}
