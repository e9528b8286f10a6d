package com.example.gallery.fragment

import android.net.Uri
import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.example.gallery.helper.showToasts
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.helpers.EventTracking
import kotlinx.coroutines.launch

/**
 * Receives whether a cross-promo interstitial is loaded. If not, it opens the collage editor at
 * once. Otherwise the same navigation waits until the interstitial is dismissed.
 */
class DoneButtonCrossPromoCallback(private val fragment: GalleryFragment) : (Boolean) -> Unit {
    override fun invoke(isLoaded: Boolean) {
        if (!isLoaded) {
            // Navigation is only attempted while the fragment is attached and visible and its
            // activity is alive. Otherwise the tap does nothing.
            if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                EventTracking.IMAGE_REPLACE += 1
                try {
                    // The selection travels as URI-encoded JSON in one deep-link path segment, and
                    // the image limit goes in the next segment.
                    val uri =
                        Uri.parse("PhotoOnCake://collageEditorFragment/${Uri.encode(Gson().toJson(fragment.viewModel.selectedImagesList))}/${fragment.viewModel.imageLimit}")
                    val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
                    fragment.navController.navigate(request)
                } catch (e: TransactionTooLargeException) {
                    showToasts(
                        fragment. mContext,
                        "Something went wrong...Sorry for Inconvenience... Restarting App!"
                    )
                    // Runs on the fragment's lifecycle scope, so the restart is dropped if the
                    // fragment is destroyed during the delay.
                    fragment.lifecycleScope.launch {
                        restartAppAfterDelay(fragment)
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            // Kept on the fragment and handed to the interstitial to run later. The checks repeat
            // because the fragment may have changed state by then.
            fragment.crossPromoAction = {
                try{
                    if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                        EventTracking.IMAGE_REPLACE += 1
                        try {
                            val uri =
                                Uri.parse("PhotoOnCake://collageEditorFragment/${Uri.encode(Gson().toJson(fragment.viewModel.selectedImagesList))}/${fragment.viewModel.imageLimit}")
                            val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
                            fragment.navController.navigate(request)
                        } catch (e: TransactionTooLargeException) {
                            showToasts(
                                fragment. mContext,
                                "Something went wrong...Sorry for Inconvenience... Restarting App!"
                            )
                            fragment.lifecycleScope.launch {
                                restartAppAfterDelay(fragment)
                            }
                        }
                    }
                }catch (e: Exception){
                }
            }
            fragment.crossPromoAction?.let { action ->
                showInterstitialCrossPromo(
                    fragment.mActivity,
                    action,
                    fragment.crossPromoInterstitialLauncher
                )
            }
        }
    }
}
