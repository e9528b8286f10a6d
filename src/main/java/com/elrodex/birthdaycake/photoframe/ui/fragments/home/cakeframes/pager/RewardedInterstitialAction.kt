/*
 * Runs as the pre-rewarded dialog's action and shows a rewarded interstitial. Completing it
 * unlocks and opens the frame through NavigateFromLockAssetAction, while a failure shows the
 * check-internet dialog.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.mobileads.helper.showRewardedInterstitial
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody

class RewardedInterstitialAction(
    private val fragment: CakeFrameContentFragment,
    private val frame: FrameBody
) : Function0<Unit> {

    override fun invoke() {
        fragment.activity.showRewardedInterstitial(
            onShowAdCompletedAction = NavigateFromLockAssetAction(
                fragment = fragment,
                frame = frame
            ),
            onFailedAdAction = CheckInternetDialogShower(fragment = fragment)
        )
    }
}
