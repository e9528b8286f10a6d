/*
 * Glide target that receives the loaded photo, scales it to fit the editor's root layout, and
 * shows it in imgMain. It then starts PhotoEditorReadyJob on the main dispatcher and keeps that
 * job in fragment.job.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeTextAndGreetingBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoEditorImageTarget(
    private val binding: FragmentCakeTextAndGreetingBinding,
    private val fragment: CakeTextAndGreetingFragment
): CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val heightRatio: Float
        val widthRatio: Float
        var resizedBitmap: Bitmap? = resource
        // Height comes from llRoot and width from the root view. For example, a 1000x2000 (w x h)
        // image in a 1080x1500 area gives ratios 1.08 and 0.75, so the min of 0.75 yields
        // 750x1500.
        val px = binding.llRoot.height.toFloat()
        val py = binding.llRoot.rootView.width.toFloat()
        val ih = resizedBitmap!!.height.toFloat()
        val iw = resizedBitmap.width.toFloat()

        widthRatio = py / iw
        heightRatio = px / ih

        // Fit the image inside the root layout while keeping its aspect ratio
        val ratio = Math.min(widthRatio, heightRatio)
        val finalHeight = ih * ratio
        val finalWidth = iw * ratio


        // If the layout is not measured yet, its size is 0, so the ratio is 0 and the original
        // bitmap is shown unscaled.
        if (finalHeight > 0 && finalWidth > 0) {
            resizedBitmap = Bitmap.createScaledBitmap(
                resizedBitmap,
                finalWidth.toInt(),
                finalHeight.toInt(),
                false
            )
        }
        binding.imgMain.setImageBitmap(resizedBitmap)
        fragment.job =
            CoroutineScope(Dispatchers.Main).launch(block = PhotoEditorReadyJob(fragment))
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
