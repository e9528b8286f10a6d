/*
 * Decides how to open the cake frame editor for a chosen file once it is known whether a cross
 * promo should be shown. On false it builds a deep link from the file uri, the editor type and the
 * view model's frame details as JSON, then navigates at once. On true it stores a
 * NavigateToCakeFrameEditor in the fragment's crossPromoAction and passes that same action to
 * showInterstitialCrossPromo, so the navigation runs through that action instead.
 */
package com.example.gallery.fragment

import android.net.Uri
import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.example.gallery.models.File
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.launch

class CrossPromoResultHandler(
    private val fragment: GalleryFragment1,
    private val file: File
) : (Boolean) -> Unit {
    override fun invoke(showCrossPromo: Boolean) {
        if (!showCrossPromo) {
            // Without a cross promo, navigate directly
            if (!fragment.isAdded || !fragment.isVisible) return@invoke
            if (fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) return@invoke
            try {
                val deepLink = Uri.parse(
                    "PhotoOnCake://CakeFrameEditorFragment/" +
                            Uri.encode(file.uri) + "/" +
                            EditorType.CAKE_FRAMES.name + "/" +
                            Uri.encode(Gson().toJson(fragment.viewModel.frameDetials))
                )
                val request =
                    NavDeepLinkRequest.Builder
                        .fromUri(deepLink)
                        .build()
                fragment.navController.navigate(request)
            } catch (e: TransactionTooLargeException) {
                // RestartAppWithToast.run suspends, so it must run inside a coroutine, here tied
                // to the fragment's lifecycle.
                fragment.lifecycleScope.launch {
                    RestartAppWithToast(fragment).run()
                }
            } catch (e: Exception) {
                printLog(fragment.mActivity, e.message.toString())
            }
        } else {
            // Navigate once the cross promo interstitial is done
            fragment.crossPromoAction = (NavigateToCakeFrameEditor(fragment, file))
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
