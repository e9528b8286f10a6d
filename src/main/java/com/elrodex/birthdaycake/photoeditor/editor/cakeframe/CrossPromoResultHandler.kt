/*
 * Saves the edited cake frame image, either at once or after an interstitial cross promo,
 * depending on the flag passed to invoke. Both paths run the same guarded save. The fragment must
 * be added and visible, its activity must be neither destroyed nor finishing, and llRoot must have
 * a nonzero width and height. The save then runs in the fragment's lifecycleScope. When that job
 * completes, the save button is re-enabled and the view model's sticker item, sticker text view
 * and pending navigation are cleared. If llRoot has no size yet, only a toast is posted.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import androidx.lifecycle.lifecycleScope

import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

import kotlinx.coroutines.launch

internal class CrossPromoResultHandler(
    private val fragment: CakeFrameEditorFragment,
    private val binding: FragmentCakeFrameEditorBinding
) : (Boolean) -> Unit {
    override fun invoke(showAd: Boolean) {
        // False skips the promo and saves immediately; true stores the save as crossPromoAction
        // for the promo flow.
        if (!showAd) {
            if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                // A zero width or height means llRoot has no measured size yet, so nothing is
                // saved and the user gets a wait message.
                if (fragment.binding.llRoot.height > 0 && fragment.binding.llRoot.width > 0) {
                    val job = fragment.lifecycleScope.launch {
                        fragment.saveImageToStorage()
                    }
                    // The completion handler runs whether the job finishes, fails or is cancelled,
                    // so the button is re-enabled and the selection cleared in every case.
                    job.invokeOnCompletion {
                        binding.saveBtn.isEnabled = true
                        fragment.viewModel.setStickerItem(null)
                        fragment.viewModel.setStickerTextView(null)
                        fragment.viewModel.actionNavigation = null
                    }
                } else {
                    binding.llRoot.post {
                        showToast(fragment.mContext, "rendering view please wait...")
                    }
                }
            }
            // The return keeps the immediate path from also launching the cross promo below.
            return
        }
        // Saving is deferred until the interstitial cross promo has been dismissed
        fragment.crossPromoAction = {
            try {
                // These checks run when the action is invoked rather than now, because the
                // fragment or activity may have gone away while the promo was shown.
                if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                    if (fragment.binding.llRoot.height > 0 && fragment.binding.llRoot.width > 0) {
                        val job = fragment.lifecycleScope.launch {
                            fragment.saveImageToStorage()
                        }
                        job.invokeOnCompletion {
                            binding.saveBtn.isEnabled = true
                            fragment.viewModel.setStickerItem(null)
                            fragment.viewModel.setStickerTextView(null)
                            fragment.viewModel.actionNavigation = null
                        }
                    } else {
                        binding.llRoot.post {
                            showToast(fragment.mContext, "rendering view please wait...")
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
        // The stored action and the fragment's launcher go to showInterstitialCrossPromo, which
        // decides when the action runs.
        fragment.crossPromoAction?.let {
            fragment.mActivity.showInterstitialCrossPromo(it, fragment.crossPromoInterstitialLauncher)
        }
    }
}
