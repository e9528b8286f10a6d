/*
 * Shows a rewarded interstitial for the body; on failure the check-internet dialog appears, and on
 * completion FeaturedContentFragmentRewardedResult handles navigation.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.mobileads.helper.showRewardedInterstitial
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody

class FeaturedContentFragmentRewardedAd(
    private val fragment: FeaturedContentFragment,
    private val body: FrameBody
) : () -> Unit {
    override fun invoke() {
        fragment.activity.showRewardedInterstitial(
            onFailedAdAction = FeaturedContentFragmentCheckInternetDialog(fragment),
            onShowAdCompletedAction = FeaturedContentFragmentRewardedResult(fragment, body)
        )
    }
}
