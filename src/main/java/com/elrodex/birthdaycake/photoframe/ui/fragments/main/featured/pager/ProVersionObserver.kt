/*
 * Copies each observed purchase state into three global flags: the ad library's pro flag,
 * lock-asset navigation and watermark removal. All three are set to the same value together.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.myassets.helpers.Constants

internal object ProVersionObserver : (Boolean) -> Unit {
    override fun invoke(purchase: Boolean) {
        AdmobApplicationClass.isProVersion = purchase
        Constants.navigateFromLockAsset = purchase
        Constants.removedWaterMark = purchase
    }
}
