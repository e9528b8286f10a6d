/*
 * Observes a nullable pro flag and ignores null. Any other value is written to the global
 * AdmobApplicationClass.isProVersion, and the watermark container is hidden for true or shown for
 * false.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding

internal class ProVersionObserver(
    private val binding: FragmentCakeFrameEditorBinding
) : (Boolean?) -> Unit {
    override fun invoke(isPro: Boolean?) {
        if (isPro != null) {
            AdmobApplicationClass.isProVersion = isPro
            if (isPro) {
                binding.waterMarkContainer.hide()
            } else {
                binding.waterMarkContainer.show()
            }
        }
    }
}
