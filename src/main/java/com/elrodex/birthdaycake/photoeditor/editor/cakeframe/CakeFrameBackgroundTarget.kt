/*
 * Receives the decoded photo from Glide, stores it in the view model as the original bitmap and
 * shows it in the main image. It then clears the frame-loaded flag, reattaches saved stickers when
 * the view model asks for earlier work, and hides the sticker controls.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding

class CakeFrameBackgroundTarget(
        private val fragment: CakeFrameEditorFragment,
        private val binding: FragmentCakeFrameEditorBinding,
    ) : CustomTarget<Bitmap?>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        fragment.viewModel.originalBitmap = resource

        binding.imgMain.setImageBitmap(fragment.viewModel.originalBitmap)

        // CakeFrameBitmapTarget sets this back to true one second after a frame bitmap is shown.
        fragment.viewModel.setFrameLoaded(false)

        if (fragment.viewModel.addPreviousWork) {
            fragment.viewModel.imageStickerViewList.forEach {
                if (it.first) {
                    // Only entries whose first value is true get here; a view may have one parent
                    // only, so it is detached before addView.
                    if (it.second.parent != null) {
                        (it.second.parent as ViewGroup).removeView(it.second)
                    }
                    binding.frameLayout.addView(it.second)
                }
            }
            fragment.viewModel.textStickerViewList.forEach {
                if (it.first) {
                    if (it.second.parent != null) {
                        (it.second.parent as ViewGroup).removeView(it.second)
                    }
                    binding.frameLayout.addView(it.second)
                }
            }
            // Clearing the flag stops a later photo load from adding the stickers again.
            fragment.viewModel.addPreviousWork = false
        }

        fragment.hideStickerControls(binding)

    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
