/*
 * Handles the watch-ad choice from the pre-rewarded dialog: when locked assets are already open it
 * navigates straight to the editor, and otherwise it shows a rewarded interstitial.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.mobileads.helper.showRewardedInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragmentDirections

internal class TextOnCakeRewardedAction(
    private val body: FrameBody,
    private val fragment: TextOnCakeContentFragment
) : () -> Unit {
    override fun invoke() {
        // TextOnCakeRewardedResultCallback sets this flag after a completed ad, so later taps skip
        // the ad.
        if (Constants.navigateFromLockAsset) {
            Constants.navigateFromLockAsset = true
            try {
                val file = body.file
                // A null file skips navigation; a missing state or id becomes an empty string, and
                // navigation errors are only logged.
                if (file != null) {
                    val action =
                        TextOnCakeFragmentDirections.actionTextOnCakeFragmentToCakeTextAndGreetingFragment(
                            EditorType.TEXT_ON_CAKE.name,
                            file,
                            body.state ?: "",
                            false,
                            body.id?.toString() ?: ""
                        )
                    fragment.navController.navigate(action)
                }
            } catch (e: Exception) {
                fragment.activity?.let {
                    it.printLog(e.message ?: "")
                }
            }
        } else {
            // On completion TextOnCakeRewardedResultCallback navigates and records the unlocked
            // category; on failure TextOnCakeCheckInternetAction offers the internet dialog.
            fragment.activity.showRewardedInterstitial(
                onShowAdCompletedAction = TextOnCakeRewardedResultCallback(
                    body,
                    fragment
                ), onFailedAdAction = TextOnCakeCheckInternetAction(fragment)
            )
        }
    }
}
