/*
 * Handles the result of a cross-promo check by sending the user back to the home screen through a
 * deep link, either at once or later through an interstitial. On false it resets three editor view
 * model flags, clears the activity's ViewModelStore and navigates. On true it stores those same
 * steps as the fragment's crossPromoAction and hands that action to showInterstitialCrossPromo.
 * Both paths do nothing when the fragment is detached or hidden, or when its activity is finishing
 * or destroyed.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.net.Uri
import android.os.TransactionTooLargeException

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest

import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog

import kotlinx.coroutines.launch

internal class CakeFrameCrossPromoCallback(
    private val fragment: CakeFrameEditorFragment,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            if (!fragment.isAdded || !fragment.isVisible || fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) {
            } else {
                fragment.viewModel.apply {
                    actionNavigation = null
                    addPreviousWork = false
                    firstRun = true
                }
                // The flags are reset first, then the whole activity store is cleared before
                // navigation starts.
                fragment.mActivity.viewModelStore.clear()
                try {
                    fragment.navController.navigate(
                        NavDeepLinkRequest.Builder.fromUri(Uri.parse("PhotoOnCake://HomeFragment"))
                            .build(),
                    )
                } catch (e: TransactionTooLargeException) {
                    // A transaction that is too large goes to homeNavigationFallback on the
                    // fragment's lifecycle scope. Any other failure is only logged.
                    fragment.lifecycleScope.launch { homeNavigationFallback(fragment) }
                } catch (exception: Exception) {
                    fragment.mActivity.printLog(exception.message.toString())
                }
            }
        } else {
            // The deferred action repeats the immediate path step for step. The outer catch
            // silences anything thrown while it runs.
            fragment.crossPromoAction = {
                try {
                    if (!fragment.isAdded || !fragment.isVisible || fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) {
                    } else {
                        fragment.viewModel.apply {
                            actionNavigation = null
                            addPreviousWork = false
                            firstRun = true
                        }
                        fragment.mActivity.viewModelStore.clear()
                        try {
                            fragment.navController.navigate(
                                NavDeepLinkRequest.Builder.fromUri(Uri.parse("PhotoOnCake://HomeFragment"))
                                    .build(),
                            )
                        } catch (e: TransactionTooLargeException) {
                            fragment.lifecycleScope.launch { homeNavigationFallback(fragment) }
                        } catch (exception: Exception) {
                            fragment.mActivity.printLog(exception.message.toString())
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // Reads back the action just assigned and passes it, with the activity and the
            // fragment's launcher, to the interstitial helper.
            fragment.crossPromoAction?.let {
                showInterstitialCrossPromo(
                    fragment.mActivity,
                    it,
                    fragment.crossPromoInterstitialLauncher,
                )
            }
        }
    }
}
