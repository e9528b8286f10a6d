/*
 * Applies a nullable pro flag to the home layout and stores it in
 * AdmobApplicationClass.isProVersion. A null value leaves everything unchanged.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import androidx.core.view.isVisible
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.photoframe.databinding.FragmentHomeBinding
import com.example.mobileads.helper.invisible

internal class HomeFragmentProObserver(private val binding: FragmentHomeBinding) : (Boolean?)->Unit{
    override fun invoke(isPro: Boolean?) {
        isPro?.let {
            // The native container is only hidden when the flag is true. On false it keeps
            // whatever visibility it already had.
            if (it) binding.nativeContainer.invisible()
            binding.homeGoProScreen.isVisible = !it
            if (it) binding.mainCakeBg.show() else binding.mainCakeBg.invisible()
            if (it) binding.bannerContainer.invisible() else binding.bannerContainer.show()
            AdmobApplicationClass.isProVersion = it
        }
    }
}
