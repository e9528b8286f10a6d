/*
 * Shows the fragment's check-internet dialog when the rewarded interstitial fails, but only while
 * the fragment is attached and visible and its activity alive. A null dialog does nothing.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

internal class ShowCheckInternetDialogLambda(
    private val fragment: TextOnCakeContentFragment
) : Function0<Unit> {
    override fun invoke() {
        if (fragment.isAdded && fragment.isVisible) {
            if (fragment.mActivity.isDestroyed.not() && fragment.mActivity.isFinishing.not()) {
                fragment.checkInternetDialog?.show()
            }
        }
    }
}
