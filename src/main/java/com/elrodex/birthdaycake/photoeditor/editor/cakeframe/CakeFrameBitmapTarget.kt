/*
 * Receives a frame bitmap from Glide, records its FrameBody as the current frame, fits the bitmap
 * to the editor area with its aspect ratio kept, and shows it in the cake frame view.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CakeFrameBitmapTarget(
        private val fragment: CakeFrameEditorFragment,
        private val body: FrameBody,
        private val binding: FragmentCakeFrameEditorBinding
    ) : CustomTarget<Bitmap?>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        fragment.viewModel.frame = body
        // Height comes from the root layout but width from its root view, so the bounds may
        // differ.
        val containerHeight = binding.llRoot.height.toFloat()
        val containerWidth = binding.llRoot.rootView.width.toFloat()

        val originalHeight = resource.height.toFloat()
        val originalWidth = resource.width.toFloat()

        // Calculate scale to fit within the container
        val scale = minOf(containerWidth / originalWidth, containerHeight / originalHeight)

        // Calculate scaled dimensions
        val scaledWidth = originalWidth * scale
        // For a 1080x1500 area and a 2000x2000 bitmap, scale is min(0.54, 0.75) = 0.54, giving
        // 1080x1080; an area not yet laid out gives scale 0, so the unscaled bitmap is used.
        val scaledHeight = originalHeight * scale

        // Resize the bitmap to fit the container
        val finalBitmap =
            if (scaledHeight > 0 && scaledWidth > 0) Bitmap.createScaledBitmap(
                resource,
                scaledWidth.toInt(), scaledHeight.toInt(),
                false
            )
            else resource


        binding.cakeFrame.setImageBitmap(finalBitmap)
        // The fragment's lifecycle scope cancels this if the fragment is destroyed during the
        // one-second wait.
        fragment.lifecycleScope.launch {
            delay(1000)
            fragment.viewModel.setFrameLoaded(true)
            fragment.loadingDialog.dismiss()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
