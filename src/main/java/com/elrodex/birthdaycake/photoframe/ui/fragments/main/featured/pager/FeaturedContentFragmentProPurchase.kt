/*
 * Starts a lifetime purchase of the first listed SKU through the app's billing helper, unless
 * already pro, and observes pro status so FeaturedContentFragmentProObserver updates the global
 * flags.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.agecalculator.common.showToast
import com.example.inapp.helpers.Constants
import com.elrodex.birthdaycake.photoframe.MyApp

class FeaturedContentFragmentProPurchase(
    private val fragment: FeaturedContentFragment
) : () -> Unit {
    override fun invoke() {
        // If the application is not MyApp, neither the purchase nor the observer starts.
        if (!Constants.isProVersion()) {
            (fragment.activity?.application as? MyApp)?.let { app ->
                app.billing?.lifeTimePurchase(
                    fragment.mActivity, Constants.SKU_LIST[0]
                )
                Constants.isProVersion.observe(
                    fragment.viewLifecycleOwner,
                    FeaturedContentFragmentProObserver
                )
            }
        } else {
            fragment.mContext.showToast("Already Pro!")
        }
    }

}
