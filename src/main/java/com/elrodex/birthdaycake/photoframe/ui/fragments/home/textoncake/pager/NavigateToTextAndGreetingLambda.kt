/*
 * Entry point for opening a text-on-cake frame. When navigateFromLockAsset is false it shows a
 * rewarded interstitial, with TextOnCakeRewardedResultCallback on completion and
 * ShowCheckInternetDialogLambda on failure. When the flag is already true, as
 * SetProVersionObserver leaves it after a purchase, it navigates directly.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.mobileads.helper.showRewardedInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragmentDirections

internal class NavigateToTextAndGreetingLambda(
    private val fragment: TextOnCakeContentFragment,
    private val body: FrameBody
) : Function0<Unit> {
    override fun invoke() {
        if (Constants.navigateFromLockAsset.not()) {
            fragment.activity.showRewardedInterstitial(
                onShowAdCompletedAction = TextOnCakeRewardedResultCallback(body, fragment),
                onFailedAdAction = ShowCheckInternetDialogLambda(fragment)
            )
        } else {
            Constants.navigateFromLockAsset = true
            try {
                body.file?.let {
                    // This direct path navigates without the attached, visible and activity-alive
                    // checks used by the other lambdas. A null file skips it, and exceptions from
                    // navigate are logged.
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
