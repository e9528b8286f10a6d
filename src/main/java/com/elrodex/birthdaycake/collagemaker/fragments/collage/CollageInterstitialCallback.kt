/*
 * Decides, once a save is requested, whether an interstitial ad runs before the collage is saved.
 * When invoked with false it saves at once. With true it asks AppLovinShowInterstitial to show an
 * ad. Depending on the Boolean that callback reports, it either saves directly or stores the save
 * as crossPromoAction and hands it to showInterstitialCrossPromo. Each save path re-enables
 * saveBtn and clears the view model's sticker, text and navigation state when it ends.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageEditorBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Implements (Boolean) -> Unit so an instance can be passed wherever a Boolean callback is
 * expected.
 */
class CollageInterstitialCallback(private val fragment: CollageEditorFragment, private val binding: FragmentCollageEditorBinding) : (Boolean) -> Unit {
    override fun invoke(showAd: Boolean) {
        if (!showAd) {
            // Skips the save if the fragment is detached or hidden, or its activity is destroyed
            // or finishing, so no save starts against a dead screen.
            if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                // Posting queues the save on collageView's message queue, behind work already
                // pending there.
                fragment.binding.collageView.post {
                    fragment.lifecycleScope.launch {
                        fragment.saveImageToStorage()
                    }.invokeOnCompletion {
                        // invokeOnCompletion runs whether the save finished, failed or was
                        // cancelled, so the button and view model state are reset in each case.
                        binding.saveBtn.isEnabled = true
                        fragment.viewModel.setStickerItem(null)
                        fragment.viewModel.setStickerTextView(null)
                        fragment.viewModel.setActionNavigation(null)
                    }
                }
            }
        } else {
            fragment.mActivity.AppLovinShowInterstitial(showSavingDialog = true) {
                // When the ad callback reports false, the save runs right away, as in the branch
                // taken for showAd false.
                if (!it){
                    if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                        fragment.binding.collageView.post {
                            fragment.lifecycleScope.launch {
                                fragment.saveImageToStorage()
                            }.invokeOnCompletion {
                                binding.saveBtn.isEnabled = true
                                fragment.viewModel.setStickerItem(null)
                                fragment.viewModel.setStickerTextView(null)
                                fragment.viewModel.setActionNavigation(null)
                            }
                        }
                    }
                } else {
                    // Otherwise the save is kept in crossPromoAction for the cross-promo to run,
                    // and exceptions thrown by the guard or the post call are swallowed.
                    fragment.crossPromoAction = {
                        try {
                            if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                                fragment.binding.collageView.post {
                                    fragment.lifecycleScope.launch {
                                        fragment.saveImageToStorage()
                                    }.invokeOnCompletion {
                                        binding.saveBtn.isEnabled = true
                                        fragment.viewModel.setStickerItem(null)
                                        fragment.viewModel.setStickerTextView(null)
                                        fragment.viewModel.setActionNavigation(null)
                                    }
                                }
                            }
                        } catch (e : Exception){
                            // Do Nothing
                        }
                    }

                    // The let always runs here, since crossPromoAction was assigned just above;
                    // the fragment's launcher is passed along with it.
                    fragment.crossPromoAction?.let { fragment.mActivity.showInterstitialCrossPromo(it, fragment.crossPromoInterstitialLauncher) }

                }
            }
        }
    }
}
