/*
 * Shows or hides the cross-promo card and the ad label from a nullable flag, and copies that flag
 * into AdmobApplicationClass.isProVersion.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.photoframe.databinding.ActivityMainBinding

class ProVersionAdsToggle(private val binding: ActivityMainBinding) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        // A null flag changes nothing, not even the stored pro-version value; true hides both
        // views and false shows them.
        it?.let {
            binding.apply {
                crossPromoAdsCv.apply {
                    if (it) hide(this)
                    else show(this)
                }
                adTv.apply {
                    if (it) hide(this)
                    else show(this)
                }
                AdmobApplicationClass.isProVersion = it
            }
        }
    }

}
