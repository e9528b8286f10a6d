/*
 * Copies one purchase status into three global flags. A true value also drops the watermark and
 * bypasses the rewarded dialog.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.myassets.helpers.Constants

object ProStatusSetter : Function1<Boolean, Unit>{
    override fun invoke(res: Boolean) {
        AdmobApplicationClass.isProVersion = res
        Constants.navigateFromLockAsset = res
        Constants.removedWaterMark = res
    }
}
