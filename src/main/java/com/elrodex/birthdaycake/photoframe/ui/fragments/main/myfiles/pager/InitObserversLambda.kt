/*
 * Switches the my-files content screen to its empty state, acting as a one-argument Boolean
 * callback.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.gallery.helper.hide
import com.example.gallery.helper.show
import com.elrodex.birthdaycake.photoframe.databinding.FragmentMyFilesContentBinding
import kotlin.jvm.internal.Lambda

internal class InitObserversLambda(private val binding: FragmentMyFilesContentBinding) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * The Boolean is never read: each call shows the three empty-state views and hides the
     * progress spinner and the media list.
     */
    override fun invoke(value: Boolean) {
        binding.myWorkView.show()
        binding.noResult.show()
        binding.tryNowIv.show()
        binding.progressCircular.hide()
        binding.mediaRv.hide()
    }

}
