/*
 * Starts a lifetime purchase for a non-pro user and then follows the pro flag, or shows a toast
 * when the user is already pro. TextOnCakeRewardedClickAction hands it to the pre-rewarded dialog
 * as the purchase option.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import androidx.lifecycle.Observer
import com.example.agecalculator.common.showToast
import com.example.inapp.helpers.Constants
import com.elrodex.birthdaycake.photoframe.MyApp

internal class TextOnCakeBillingAction(
    private val fragment: TextOnCakeContentFragment
) : () -> Unit {
    override fun invoke() {
        // Constants here is the in-app helper, not the myassets Constants that the sibling actions
        // use.
        if (!Constants.isProVersion()) {
            (fragment.activity?.let { it.application }).let {
                when (it) {
                    is MyApp -> {
                        it.billing?.lifeTimePurchase(
                            fragment.mActivity,
                            Constants.SKU_LIST[0]
                        )
                        // Each pro-flag change goes to TextOnCakeProSetter while the fragment's
                        // view lifecycle lasts.
                        Constants.isProVersion.observe(
                            fragment.viewLifecycleOwner,
                            Observer<Boolean>(
                                TextOnCakeProSetter
                            )
                        )
                    }
                }
            }
        } else {
            fragment.mContext.showToast("Already Pro!")
        }
    }
}
