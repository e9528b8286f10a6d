/*
 * Shows the fragment's optional check-internet dialog only while the fragment is added and visible
 * and its activity is alive.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

class FeaturedContentFragmentCheckInternetDialog(
    private val fragment: FeaturedContentFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing)
            fragment.checkInternetDialog?.show()
    }
}
