/*
 * Copies a pro-status value into three global flags. A true value therefore also unlocks direct
 * navigation in NavigateToTextAndGreetingLambda and sets the watermark-removal flag.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.myassets.helpers.Constants

internal object SetProVersionObserver : Function1<Boolean, Unit> {
    override fun invoke(isPurchased: Boolean) {
        AdmobApplicationClass.isProVersion = isPurchased
        Constants.navigateFromLockAsset = isPurchased
        Constants.removedWaterMark = isPurchased
    }
}
