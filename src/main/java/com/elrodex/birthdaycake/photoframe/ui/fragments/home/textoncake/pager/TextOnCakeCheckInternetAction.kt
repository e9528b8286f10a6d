/*
 * Shows the fragment's check-internet dialog when a rewarded ad fails, but only while the fragment
 * is attached and visible and its activity is still alive.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

internal class TextOnCakeCheckInternetAction(
    private val fragment: TextOnCakeContentFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded && fragment.isVisible) {
            if (fragment.mActivity.isDestroyed) return
            if (fragment.mActivity.isFinishing) return
            fragment.checkInternetDialog?.show()
        }
    }
}
