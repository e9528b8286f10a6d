package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.myassets.helpers.Constants

/**
 * SetProVersionObserver
 *
 * Observer for the Pro version status; copies it into the AdMob
 * application flag and the Constants flags.
 */
object SetProVersionObserver : Function1<Boolean, Unit> {
    /**
     * Both Constants flags follow isPro on every emission, so false also clears
     * navigateFromLockAsset set by a reward unlock.
     */
    override fun invoke(isPro: Boolean) {
        // Update AdMob Pro status
        AdmobApplicationClass.isProVersion = isPro
        
        // Mirror the Pro status into Constants
        Constants.navigateFromLockAsset = isPro
        Constants.removedWaterMark = isPro
    }
}
