/*
 * Handles a replace-image result in the gallery by opening the cake frame editor for the chosen
 * file through a deep link. A false status navigates at once. A true status stores that navigation
 * as the fragment's cross-promo action and passes it to the activity's interstitial cross-promo
 * helper. Both paths check the fragment and activity first. Both restart the app when the
 * navigation request is too large.
 */
package com.example.gallery.fragment

import android.net.Uri
import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.example.analytics.Constants
import com.example.analytics.NewEventKeys
import com.example.gallery.models.File
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReplaceImageCallback(private val fragment: GalleryFragment, private val file: File) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        if (!status) {
            // Skips navigation when the fragment is detached or hidden, or its activity is
            // destroyed or finishing.
            if (!fragment.isAdded || !fragment.isVisible || fragment.mActivity.isDestroyed) return
            if (fragment.mActivity.isFinishing) return
            if (Constants.replaceImage) {
                fragment.firebase.pushEvent(NewEventKeys.CAKE_EDITOR_REPLACE_IMAGE_SELECTED, null)
            }
            try {
                // The file URI and the JSON of the frame details are URI-encoded, so reserved
                // characters such as slashes in them cannot split the deep-link path segments.
                val deepLink = "PhotoOnCake://CakeFrameEditorFragment/" + Uri.encode(file.uri) + "/" + EditorType.CAKE_FRAMES.name + "/" + Uri.encode(Gson().toJson(fragment.viewModel.frameDetials))
                fragment.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(deepLink)).build())
            } catch (e: TransactionTooLargeException) {
                fragment.lifecycleScope.launch {
                    fragment.restartAfterError()
                }
            } catch (e: Exception) {
                fragment.mActivity.printLog(e.message.orEmpty())
            }
        } else {
            // The checks are repeated inside the action because it may be invoked after this call
            // returns, when the fragment's state can differ.
            fragment.crossPromoAction = crossPromoAction@{
                try {
                    if (!fragment.isAdded || !fragment.isVisible || fragment.mActivity.isDestroyed) return@crossPromoAction
                    if (fragment.mActivity.isFinishing) return@crossPromoAction
                    if (Constants.replaceImage) {
                        fragment.firebase.pushEvent(NewEventKeys.CAKE_EDITOR_REPLACE_IMAGE_SELECTED, null)
                    }
                    try {
                        val deepLink = "PhotoOnCake://CakeFrameEditorFragment/" + Uri.encode(file.uri) + "/" + EditorType.CAKE_FRAMES.name + "/" + Uri.encode(Gson().toJson(fragment.viewModel.frameDetials))
                        fragment.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(deepLink)).build())
                    } catch (e: TransactionTooLargeException) {
                        fragment.lifecycleScope.launch {
                            fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
                            delay(1000)
                            fragment.mContext.restartApp()
                        }
                    } catch (e: Exception) {
                        fragment.mActivity.printLog(e.message.orEmpty())
                    }
                } catch (e: Exception) {
                }
            }

            fragment.crossPromoAction?.let{
                fragment.mActivity.showInterstitialCrossPromo(it, fragment.crossPromoInterstitialLauncher)
            }
        }

    }
}
