/*
 * Shows the fragment's check-internet dialog, if one exists, only while the fragment is added and
 * visible and its activity is still alive.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

internal class ShowCheckInternetDialogAction(
    private val fragment: FeaturedContentFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded && fragment.isVisible && (fragment.mActivity.isDestroyed?.not() == true) && (fragment.mActivity.isFinishing?.not() == true)) {
            fragment.checkInternetDialog?.show()
        }
    }
}
