/*
 * Sends the collage editor back to the home screen through a deep link after a cross-promo check.
 * If no promo is shown, it resets the view model's navigation action and sticker flag, clears the
 * activity's view model store and navigates at once. Otherwise it stores those same steps as the
 * fragment's crossPromoAction and passes them to showInterstitialCrossPromo with the fragment's
 * launcher. A TransactionTooLargeException while navigating restarts the app, and other exceptions
 * are only logged.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.net.Uri
import android.os.TransactionTooLargeException

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest

import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog

import kotlinx.coroutines.launch

class CrossPromoCallback(private val fragment: CollageEditorFragment) : (Boolean) -> Unit {
    override fun invoke(showCrossPromo: Boolean) {
        if (!showCrossPromo) {
            // Navigation happens only while the fragment is attached and visible and its activity
            // is alive; otherwise the call does nothing.
            if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                fragment.viewModel.setActionNavigation(null)
                fragment.viewModel.addStickers = false
                // Clearing the store removes every view model scoped to the activity, so screens
                // start with fresh state after returning home.
                fragment.mActivity.viewModelStore.clear()

                try {
                    val deepLinkUri = Uri.parse("PhotoOnCake://HomeFragment")
                    val request = NavDeepLinkRequest.Builder.fromUri(deepLinkUri).build()
                    fragment.navController.navigate(request)
                } catch (e: TransactionTooLargeException) {
                    fragment.lifecycleScope.launch {
                        fragment.restartAppAfterFailureFromAd()
                    }
                } catch (e: Exception) {
                    fragment.mActivity.printLog(e.message.toString())
                }
            }
        } else {
            // The checks are repeated inside the stored action because it may run after this call
            // returns, when the fragment's state may have changed.
            fragment.crossPromoAction = {
                try {
                    if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                        fragment.viewModel.setActionNavigation(null)
                        fragment.viewModel.addStickers = false

                        fragment.mActivity.viewModelStore.clear()
                        try {
                            val deepLinkUri = Uri.parse("PhotoOnCake://HomeFragment")
                            val request = NavDeepLinkRequest.Builder.fromUri(deepLinkUri).build()
                            fragment.navController.navigate(request)
                        } catch (e: TransactionTooLargeException) {
                            fragment.lifecycleScope.launch {
                                fragment.restartAppAfterFailureFromAdCallback()
                            }
                        } catch (e: Exception) {
                            fragment.mActivity.printLog(e.message.toString())
                        }
                    }
                } catch (e: Exception) {
                }
            }
            fragment.crossPromoAction?.let {
                fragment.mActivity.showInterstitialCrossPromo(it, fragment.crossPromoInterstitialLauncher)
            }
        }
    }
}
