/*
 * Starts the in-app purchase for the first SKU when the user is not yet pro, then copies the
 * observed pro status into the ad and asset flags; a pro user only sees a toast.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import com.example.agecalculator.common.showToast
import com.example.inapp.helpers.Constants
import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.photoframe.MyApp

internal class ProVersionAction(
    private val fragment: GreetingsContentFragment
) : () -> Unit {

    override fun invoke() {
        if (!Constants.isProVersion()) {
            if (!com.example.inapp.helpers.Constants.isProVersion()) {
                fragment.activity?.let { act ->
                    act.application as? MyApp
                }?.run {
                    // billing may be null, in which case nothing is purchased but the observer
                    // below is still registered.
                    billing?.lifeTimePurchase(
                        fragment.mActivity,
                        com.example.inapp.helpers.Constants.SKU_LIST[0]
                    )

                    // Each status the observer receives sets three globals; a true value also
                    // makes FrameNavigation skip its rewarded ad.
                    Constants.isProVersion.observe(
                        fragment.viewLifecycleOwner
                    ) {
                        AdmobApplicationClass.isProVersion = it
                        com.elrodex.birthdaycake.myassets.helpers.Constants.navigateFromLockAsset =
                            it
                        com.elrodex.birthdaycake.myassets.helpers.Constants.removedWaterMark =
                            it
                    }
                }
            }
        } else {
            fragment.mContext.showToast("Already Pro!")
        }
    }
}
