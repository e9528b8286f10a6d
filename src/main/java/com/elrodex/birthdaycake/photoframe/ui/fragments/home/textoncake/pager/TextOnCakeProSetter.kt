/*
 * Copies one pro-status value into three global flags, so true marks locked assets as open and the
 * watermark as removed, and false resets all three.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.myassets.helpers.Constants

internal object TextOnCakeProSetter : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        AdmobApplicationClass.isProVersion = b
        Constants.navigateFromLockAsset = b
        Constants.removedWaterMark = b
    }
}
