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

    /**
     * Example: root 1080x1600 with a 2000x2000 frame gives the scales 0.54 and 0.8, so the frame
     * becomes 1080x1080.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // Scale the frame to fit the root layout while keeping its aspect ratio.
        val re1: Float = binding.llRoot.height.toFloat()
        val v = binding.llRoot.rootView
        val re2 = v.width.toFloat()
        val rf2: Float = re1 / resource.height
        val rf3: Float = re2 / resource.width
        val rf4: Float = Math.min(rf3, rf2)
        val i1 = resource.height * rf4
        val i2 = resource.width * rf4
        var u: Bitmap? = resource
        // If the layout has not been measured yet, a zero size would fail, so the unscaled bitmap
        // is kept.
        if (i1 > 0 && i2 > 0) {
            u = Bitmap.createScaledBitmap(resource, i2.toInt(), i1.toInt(), false)
        }
        binding.cakeFrame.setImageBitmap(u)
        // Tied to the fragment lifecycle, so it is cancelled if the fragment is destroyed during
        // the delay.
        fragment.lifecycleScope.launch {
            delay(1000)
            fragment.viewModel.setFrameLoaded(true)
            fragment.loadingDialog.dismiss()
        }
        val frame = fragment.viewModel.frame
        // A null frame leaves the last remembered frame unchanged.
        if (frame != null) {
            fragment.viewModel.lastCakeFrameItem = frame
        }
    }
}
