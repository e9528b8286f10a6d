/*
 * Mirrors the banner switch by showing the native container and hiding the banner. Both steps are
 * skipped when the fragment's _binding is null.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.example.mobileads.helper.show
import com.example.mobileads.helper.invisible

internal class HomeFragmentShowNativeContainer(private val fragment: HomeFragment) : ()->Unit{
    override fun invoke() {
        if(fragment._binding != null){
            fragment.binding.nativeContainer.show()
            fragment.binding.bannerContainer.invisible()
        }
    }
}
