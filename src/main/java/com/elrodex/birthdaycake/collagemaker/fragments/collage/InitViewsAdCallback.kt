/*
 * Runs when the editor is left and sends the user home. When back is true, it first asks for an
 * AppLovin interstitial and acts only when that callback passes false; when back is false, it acts
 * at once. Acting clears the navigation action and the sticker flag, empties the activity's whole
 * view-model store, and navigates to the home screen by deep link. A TransactionTooLargeException
 * during navigation leads to a toast and an app restart; any other exception is only logged.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.os.TransactionTooLargeException
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.launch

class InitViewsAdCallback(private val fragment: CollageEditorFragment) : (Boolean) -> Unit{
    override fun invoke(back: Boolean) {
        if (back) {
            fragment.mActivity.AppLovinShowInterstitial { interstitial ->
                if (!interstitial) {
                    // The fragment and activity are checked again, since this callback can run
                    // after they are gone.
                    if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                        fragment.viewModel.setActionNavigation(null)
                        fragment.viewModel.addStickers = false
                        // This drops every view model scoped to the activity, including those
                        // reached through ActivityViewModelStoreProducer. It runs before
                        // navigating.
                        fragment.mActivity.viewModelStore.clear()
                        try {
                            fragment.navController.navigate(
                                NavDeepLinkRequest.Builder.fromUri(
                                    "PhotoOnCake://HomeFragment".toUri()
                                ).build()
                            )
                        } catch (e: TransactionTooLargeException) {
                            // The restart runs in a coroutine because restartAfterFailure suspends
                            // for its delay. lifecycleScope cancels it if the fragment's lifecycle
                            // ends first.
                            fragment.lifecycleScope.launch {
                                restartAfterFailure(fragment)
                            }
                        } catch (e: Exception) {
                            printLog(fragment.mActivity, e.message.toString())
                        }
                    }
                }
            }
        } else {
            // Same steps as the branch above, without waiting for an ad.
            if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                fragment.viewModel.setActionNavigation(null)
                fragment.viewModel.addStickers = false
                fragment.mActivity.viewModelStore.clear()
                try {
                    fragment.navController.navigate(
                        NavDeepLinkRequest.Builder.fromUri(
                            "PhotoOnCake://HomeFragment".toUri()
                        ).build()
                    )
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch {
                        restartAfterFailure(fragment)
                    }
                } catch (e: Exception) {
                    printLog(fragment.mActivity, e.message.toString())
                }
            }
        }
    }
}
