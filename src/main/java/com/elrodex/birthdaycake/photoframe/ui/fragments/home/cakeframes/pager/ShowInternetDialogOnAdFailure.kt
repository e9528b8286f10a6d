package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

/**
 * Shows the internet check dialog when the rewarded ad can't be shown
 */
class ShowInternetDialogOnAdFailure(
    private val fragment: CakeFrameContentFragment
) : Function0<Unit> {
    /**
     * Failure callback for the rewarded ad, guarded by the same fragment and activity checks as
     * the reward path.
     */
    override fun invoke() {
        // Only show dialog if fragment is active and not destroyed/finished
        if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
            fragment.checkInternetDialog?.show()
        }
    }
}
