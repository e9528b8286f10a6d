/*
 * Writes the observed pro value into three global flags: the ads pro flag, lock-asset navigation
 * and watermark removal.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.myassets.helpers.Constants

object FeaturedContentFragmentProObserver : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        AdmobApplicationClass.isProVersion = res
        Constants.navigateFromLockAsset = res
        Constants.removedWaterMark = res
    }

}
