/*
 * Serves as a Boolean callback: on true it sizes the main image to the cake frame's current size
 * and loads the photo at bitmapPath at that size into a CakeFrameBackgroundTarget, and on false it
 * does nothing.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding

class CakeFrameSizeListener(
        private val binding: FragmentCakeFrameEditorBinding,
        private val fragment: CakeFrameEditorFragment
    ) :
    (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        if (ready) {
            val params = binding.imgMain.layoutParams

            params.height = binding.cakeFrame.height
            params.width = binding.cakeFrame.width

            binding.imgMain.layoutParams = params

            // The current-time signature gives each load its own cache key, so Glide decodes the
            // file again rather than reuse a cached bitmap.
            Glide.with(fragment.mActivity)
                .asBitmap()
                .override(binding.cakeFrame.width, binding.cakeFrame.height)
                .signature(ObjectKey(System.currentTimeMillis()))
                .load(fragment.viewModel.bitmapPath.toUri())
                .into(
                    CakeFrameBackgroundTarget(
                        fragment,
                        binding
                    )
                )
        }
    }
}
