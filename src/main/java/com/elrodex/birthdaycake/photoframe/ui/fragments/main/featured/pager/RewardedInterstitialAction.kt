/*
 * Shows a rewarded interstitial from the fragment's activity. RewardedInterstitialNavigation runs
 * when the ad completes, and a trailing callback runs ShowCheckInternetDialogAction to show the
 * fragment's check-internet dialog.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.mobileads.helper.showRewardedInterstitial
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody

internal class RewardedInterstitialAction(
    private val fragment: FeaturedContentFragment,
    private val frame: FrameBody
) : () -> Unit {
    override fun invoke() {
        // The ad settings keep their defaults; only the two callbacks are passed
        fragment.activity.showRewardedInterstitial(
            onShowAdCompletedAction = RewardedInterstitialNavigation(fragment, frame)
        ) {
            ShowCheckInternetDialogAction(fragment).invoke()
        }
    }
}
