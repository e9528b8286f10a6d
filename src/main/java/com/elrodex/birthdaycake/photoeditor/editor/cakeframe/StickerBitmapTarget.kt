/*
 * Glide target that turns a loaded sticker bitmap into a placed sticker. It sets the image on the
 * given sticker view, registers that view with the fragment's view model, adds it centered to the
 * frame layout, and makes it the selected sticker with visible controls.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding
import com.elrodex.birthdaycake.photoeditor.helper.convertDpToPixel
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView

internal class StickerBitmapTarget(
    private val fragment: CakeFrameEditorFragment,
    private val stickerImageView: StickerImageView,
    private val binding: FragmentCakeFrameEditorBinding
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        stickerImageView.setImageDrawable(BitmapDrawable(fragment.resources, resource))
        // Both sides are 100 dp converted to pixels, so each new sticker starts square whatever
        // the bitmap's own proportions.
        val mImageWidth = convertDpToPixel(fragment.mContext, 100f)
        val mImageHeight = convertDpToPixel(fragment.mContext, 100f)
        val params = RelativeLayout.LayoutParams(mImageWidth, mImageHeight)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        fragment.viewModel.addStickerImageView(stickerImageView)
        binding.frameLayout.addView(stickerImageView, params)
        // The order matters: hideStickerControls runs before selectedStickerView is switched and
        // its controls are shown, so that call acts on the earlier selection state.
        fragment.hideStickerControls(binding)
        fragment.selectedStickerView = stickerImageView
        fragment.selectedStickerView?.setControlItemsHidden(false)
    }
}
