/*
 * Handles a boolean result passed in by its caller. On false it opens the cake text and greeting
 * screen for the frame body. On true it calls AppLovinShowInterstitial with a
 * CrossPromoInterstitialLambda as the completion action, so the same navigation can still happen
 * later in the chain.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragmentDirections

internal class AppLovinInterstitialLambda(
    private val fragment: TextOnCakeContentFragment,
    private val body: FrameBody
) : Function1<Boolean, Unit> {
    override fun invoke(isLoadFailed: Boolean) {
        if (!isLoadFailed) {
            // Navigation runs only while the fragment is attached and shown and its activity is
            // neither destroyed nor finishing.
            if (fragment.isAdded && fragment.isVisible) {
                if (fragment.mActivity.isDestroyed.not() && fragment.mActivity.isFinishing.not()) {
                    // Keeps navigateFromLockAsset true only when navigateToFramesSelection is also
                    // true. For example, true and false gives false, so the flag is usually
                    // cleared before leaving.
                    Constants.navigateFromLockAsset = Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
                    try {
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
        } else {
            fragment.activity?.AppLovinShowInterstitial(
                onShowAdCompletedAction = CrossPromoInterstitialLambda(fragment, body)
            )
        }
    }
}
