/*
 * Serves as a no-argument callback for buying Pro. If the user is already Pro it only shows a
 * toast. Otherwise it starts a lifetime purchase of the first SKU in Constants.SKU_LIST and copies
 * later Pro-state changes into flags held by other modules.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import androidx.lifecycle.Observer

import com.example.agecalculator.common.showToast
import com.example.inapp.helpers.Constants
import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.photoframe.MyApp

class GreetingsProPurchaseAction(private val fragment: GreetingsContentFragment) : () -> Unit {
    override fun invoke() {
        if (Constants.isProVersion()) {
            fragment.mContext.showToast("Already Pro!")
        } else {
            if (!Constants.isProVersion()) {
                (fragment.activity?.application as? MyApp)?.apply {
                    billing?.lifeTimePurchase(fragment.mActivity, Constants.SKU_LIST.get(0))
                    // The observer is tied to the fragment's view lifecycle, so it stops receiving
                    // values once that view is destroyed. Each emitted value goes to the ad
                    // helper's Pro flag and to both asset flags, so a completed purchase also
                    // counts as an unlock and removes the watermark.
                    Constants.isProVersion.observe(fragment.viewLifecycleOwner, Observer {
                        AdmobApplicationClass.isProVersion = it
                        com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset = it
                        com.elrodex.birthdaycake.myassets.helpers.Constants.removedWaterMark = it
                    })
                }
            }

        }
    }
}
