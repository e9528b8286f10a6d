/*
 * Switches the home ad area to the banner by hiding the native container. It does nothing when the
 * fragment's _binding is null.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.example.mobileads.helper.show
import com.example.mobileads.helper.invisible

internal class HomeFragmentShowBannerContainer(private val fragment: HomeFragment) : ()->Unit{
    override fun invoke() {
        if(fragment._binding != null){
            fragment.binding.nativeContainer.invisible()
            fragment.binding.bannerContainer.show()
        }
    }
}
