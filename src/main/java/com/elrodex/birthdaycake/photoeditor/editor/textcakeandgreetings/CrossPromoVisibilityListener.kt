/*
 * Decides how the user leaves the text-and-greeting editor, based on whether a cross-promo
 * interstitial is showing. On false it resets the view-model state and navigates up at once. On
 * true it stores those same exit steps in fragment.crossPromoAction and passes them to
 * showInterstitialCrossPromo with the fragment's launcher, so the exit runs as that callback. Both
 * paths check first that the fragment is added and visible and that its activity is not finishing
 * or destroyed.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo

class CrossPromoVisibilityListener(
    private val fragment: CakeTextAndGreetingFragment
): (Boolean) -> Unit {
    override fun invoke(isShowing: Boolean) {
        if (!isShowing) {
            // Leave the editor right away
            if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                fragment.viewModel.actionNavigation = null
                fragment.viewModel.addPreviousWork = false
                fragment.viewModel.resetVariables()
                // Clearing the activity's ViewModelStore drops every view model the activity
                // holds, not just this fragment's, before navigating up.
                fragment.mActivity.viewModelStore.clear()
                fragment.navController.navigateUp()
            }
        } else {
            // Show the cross-promo interstitial first and leave the editor afterwards
            fragment.crossPromoAction = {
                try {
                    if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                        fragment.viewModel.actionNavigation = null
                        fragment.viewModel.addPreviousWork = false
                        fragment.viewModel.resetVariables()
                        fragment.mActivity.viewModelStore.clear()
                        fragment.navController.navigateUp()
                    }
                } catch (e: java.lang.Exception) { }
            }
            fragment.crossPromoAction?.let {
                fragment.mActivity.showInterstitialCrossPromo(it, fragment.crossPromoInterstitialLauncher)
            }
        }
    }

}
