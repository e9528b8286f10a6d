/*
 * Second step of the ad chain for a frame body. When given true it shows a cross-promo
 * interstitial whose follow-up action is NavigateAfterCrossPromoLambda. When given false it
 * navigates straight to the cake text and greeting screen, using the same guards and arguments as
 * AppLovinInterstitialLambda.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragmentDirections

internal class CrossPromoInterstitialLambda(
    private val fragment: TextOnCakeContentFragment,
    private val body: FrameBody
) : Function1<Boolean, Unit> {
    override fun invoke(isLoadFailed: Boolean) {
        if (isLoadFailed) {
            // The follow-up is stored on the fragment before it is handed over, so the fragment
            // holds the action next to crossPromoInterstitialLauncher.
            fragment.crossPromoAction = NavigateAfterCrossPromoLambda(fragment, body)
            fragment.crossPromoAction?.let {
                fragment.mActivity.showInterstitialCrossPromo(
                    it, fragment.crossPromoInterstitialLauncher
                )
            }
        } else {
            if (fragment.isAdded && fragment.isVisible) {
                if (fragment.mActivity.isDestroyed.not() && fragment.mActivity.isFinishing.not()) {
                    Constants.navigateFromLockAsset = Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
                    try {
                        // A null file skips navigation. A null state or id becomes an empty
                        // string, and the fourth argument is always false.
                        body.file?.let {
                            fragment.navController.navigate(
                                TextOnCakeFragmentDirections.actionTextOnCakeFragmentToCakeTextAndGreetingFragment(
                                    EditorType.TEXT_ON_CAKE.name, it, body.state ?: "", false, body.id?.toString() ?: ""
                                ),
                            )
                        }
                    } catch (e: Exception) {
                        fragment.activity?.printLog(e.message ?: "")
                    }
                }
            }
        }
    }
}
