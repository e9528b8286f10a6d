/*
 * Glide target that scales a loaded frame bitmap to fit the editor layout, keeping its aspect
 * ratio, and shows it in the cake frame view. It then updates the fragment's view model and
 * loading dialog.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FrameBitmapTarget(
    private val binding: FragmentCakeFrameEditorBinding,
    private val fragment: CakeFrameEditorFragment
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // Scale the frame to fit the root layout while keeping its aspect ratio.
        val rootHeight: Float = binding.llRoot.height.toFloat()
        val rootWidth = binding.llRoot.rootView.width.toFloat()
        val heightScale: Float = rootHeight / resource.height
        val widthScale: Float = rootWidth / resource.width
        // The smaller factor makes the bitmap fit both bounds. For example, a 2000x1000 bitmap in
        // a root 800 wide and 1000 high gives factors 0.4 and 0.5, so the scale is 0.4 and the
        // result is 800x400.
        val scale: Float = Math.min(widthScale, heightScale)
        val scaledHeight = resource.height * scale
        val scaledWidth = resource.width * scale
        var frameBitmap: Bitmap? = resource
        // A root that is not yet laid out gives zero sizes, so the unscaled resource is shown
        // instead.
        if (scaledHeight > 0 && scaledWidth > 0) {
            frameBitmap = Bitmap.createScaledBitmap(resource, scaledWidth.toInt(), scaledHeight.toInt(), false)
        }
        binding.cakeFrame.setImageBitmap(frameBitmap)
        // The one-second wait runs in the fragment's lifecycle scope, so it is cancelled if the
        // fragment is destroyed first.
        fragment.lifecycleScope.launch {
            delay(1000)
            fragment.viewModel.setFrameLoaded(true)
            fragment.loadingDialog.dismiss()
        }
        val frame = fragment.viewModel.frame
        if (frame != null) {
            fragment.viewModel.lastCakeFrameItem = frame
        }
    }
}
