package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.mobileads.helper.showRewardedInterstitial
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody

/**
 * Shows a rewarded interstitial ad and navigates to the gallery once the reward is earned
 */
class ShowRewardedAdAndNavigate(
    private val fragment: CakeFrameContentFragment,
    private val body: FrameBody
) : Function0<Unit> {
    /**
     * Each call builds new callbacks bound to this fragment and the body given to this instance.
     */
    override fun invoke() {
        // Show rewarded interstitial ad with the helper's default settings
        fragment.activity.showRewardedInterstitial(
            onShowAdCompletedAction = NavigateAfterRewardAd(fragment, body),           // Success callback
            onFailedAdAction = ShowInternetDialogOnAdFailure(fragment)        // Failure callback
        )
    }
}
