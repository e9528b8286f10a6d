/*
 * Glide target that turns a loaded bitmap into a new sticker. The image is set on the given
 * StickerImageView, which is registered with the view model and added to frameLayout, centred, at
 * 100x100 dp. It then becomes the selected sticker with its controls shown.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeTextAndGreetingBinding
import com.elrodex.birthdaycake.photoeditor.helper.convertDpToPixel
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView

class StickerImageTarget(
    private val fragment: CakeTextAndGreetingFragment,
    private val stickerImageView: StickerImageView,
    private val binding: FragmentCakeTextAndGreetingBinding
): CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val drawable: Drawable = BitmapDrawable(fragment.resources, resource)
        stickerImageView.setImageDrawable(drawable)
        // The size is converted from dp so the sticker has the same physical size at any screen
        // density.
        val stickerSize = RelativeLayout.LayoutParams(
            convertDpToPixel(
                fragment.mContext,
                100f
            ), convertDpToPixel(fragment.mContext, 100f)
        )
        stickerSize.addRule(RelativeLayout.CENTER_IN_PARENT)
        fragment.viewModel.addStickerImageView(stickerImageView)
        binding.frameLayout.addView(stickerImageView, stickerSize)
        // hideStickerControls runs before the new view is selected and its controls are shown, so
        // this call cannot hide the new sticker's own controls.
        fragment.hideStickerControls(binding)
        fragment.selectedStickerView = stickerImageView as StickerView
        fragment.selectedStickerView?.setControlItemsHidden(false)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
