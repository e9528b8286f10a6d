package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.inapp.helpers.Constants
import com.example.mobileads.helper.showToast
import com.elrodex.birthdaycake.photoframe.MyApp

/**
 * PurchaseProAction
 *
 * Handles Pro version purchase logic for CakeFrame content
 *
 * This class encapsulates the logic to:
 * 1. Check if the user already has Pro version
 * 2. Launch the lifetime purchase flow
 * 3. Observe Pro status changes
 */
class PurchaseProAction(
    private val fragment: CakeFrameContentFragment
) : Function0<Unit> {
    override fun invoke() {
        // This Constants is the in-app module's, not the birthdaycake Constants that
        // SetProVersionObserver writes.
        if (!Constants.isProVersion()) {
            (fragment.activity?.application as? MyApp)?.let { app ->
                // Initiate the billing flow for Pro version
                app.billing?.apply {
                    // Always buys the first entry of SKU_LIST. Skipped when billing is null.
                    lifeTimePurchase(fragment.mActivity, Constants.SKU_LIST[0])
                }
                
                // Observe the result of the billing flow using the global Constant
                Constants.isProVersion.observe(fragment.viewLifecycleOwner, SetProVersionObserver)
            }
        } else {
            // Inform user that Pro is already active
            fragment.mContext.showToast("Already Pro!")
        }
    }
}
