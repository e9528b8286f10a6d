/*
 * Starts a lifetime purchase of the first entry in SKU_LIST when the user is not yet pro, and
 * otherwise shows an "Already Pro!" toast. Constants here comes from the in-app package, not the
 * assets one.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.agecalculator.common.showToast
import com.example.inapp.helpers.Constants
import com.elrodex.birthdaycake.photoframe.MyApp

internal class PurchaseProLambda(
    private val fragment: TextOnCakeContentFragment
) : Function0<Unit> {
    override fun invoke() {
        if (!Constants.isProVersion()) {
            (fragment.activity?.application as? MyApp)?.let { app ->
                app.billing?.lifeTimePurchase(
                    fragment.mActivity, Constants.SKU_LIST[0]
                )
                // The purchase result is watched through isProVersion on the fragment's view
                // lifecycle owner. SetProVersionObserver copies each value into the app flags.
                Constants.isProVersion.observe(
                    fragment.viewLifecycleOwner, SetProVersionObserver
                )
            }
        } else {
            fragment.mContext.showToast("Already Pro!")
        }
    }
}
