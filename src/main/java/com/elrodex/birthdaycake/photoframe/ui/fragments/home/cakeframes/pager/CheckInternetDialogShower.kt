/*
 * Shows the fragment's check-internet dialog after a rewarded ad fails, only while the fragment is
 * visible and its activity alive.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

class CheckInternetDialogShower(
    private val fragment: CakeFrameContentFragment
) : Function0<Unit>{
    override fun invoke() {
        if (fragment.isAdded && fragment.isVisible) {
            if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                fragment.checkInternetDialog?.show()
            }
        }
    }
}
