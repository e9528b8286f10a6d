/*
 * Starts a lifetime purchase of the first SKU in Constants.SKU_LIST when the user is not yet pro
 * and the application is MyApp. It then observes isProVersion with ProVersionObserver for the
 * fragment's view lifecycle. Otherwise it toasts "Already Pro!".
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.example.inapp.helpers.Constants
import com.elrodex.birthdaycake.photoframe.MyApp

internal class PurchaseProAction(
    private val fragment: FeaturedContentFragment
) : () -> Unit {
    override fun invoke() {
        if (!Constants.isProVersion()) {
            (fragment.activity?.application as? MyApp)?.let { myAppClass ->
                myAppClass.billing?.lifeTimePurchase(fragment.mActivity, Constants.SKU_LIST[0] as String)
                Constants.isProVersion.observe(fragment.viewLifecycleOwner, ProVersionObserver)
            }
        } else {
            showToast(fragment.mContext, "Already Pro!")
        }
    }
}
