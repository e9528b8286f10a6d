/*
 * Final step after a cross-promo interstitial, and it takes no argument. If the fragment is still
 * attached and visible and its activity alive, it clears navigateFromLockAsset unless
 * navigateToFramesSelection is set. It then navigates to the cake text and greeting screen.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragmentDirections

internal class NavigateAfterCrossPromoLambda(
    private val fragment: TextOnCakeContentFragment,
    private val body: FrameBody
) : Function0<Unit> {
    override fun invoke() {
        // The outer try discards any exception from the lifecycle checks themselves, while the
        // inner one logs navigation failures through printLog.
        try {
            if (fragment.isAdded && fragment.isVisible) {
                if (fragment.mActivity.isDestroyed.not() && fragment.mActivity.isFinishing.not()) {
                    Constants.navigateFromLockAsset = Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
                    try {
                        // Nothing happens when the body has no file.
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
        } catch (e: Exception) {
        }
    }
}
