/*
 * Shows a bitmap loaded by Glide as a new image sticker on the collage. On delivery, the bitmap is
 * set on the sticker view, and the view is registered with the fragment's view model. It is then
 * added to the collage view at a fixed size in the centre and becomes the fragment's selected
 * sticker with its controls shown.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageEditorBinding
import com.elrodex.birthdaycake.photoeditor.helper.convertDpToPixel
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView

class StickerBitmapTarget(
    private val fragment: CollageEditorFragment,
    private val stickerImageView: StickerImageView,
    private val binding: FragmentCollageEditorBinding
) :
    CustomTarget<Bitmap>() {

    /**
     * Left empty, so the sticker view keeps its drawable when Glide clears the request.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

        stickerImageView.setImageDrawable(BitmapDrawable(fragment.resources, resource))

        // Width and height are separate values, but both are 100dp, so every new sticker starts
        // square.
        val preOneSide = fragment.mContext.convertDpToPixel(100f)
        val preTwoSide = fragment.mContext.convertDpToPixel(100f)

        val lp = RelativeLayout.LayoutParams(preOneSide,preTwoSide)
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
        // The sticker goes into the view model's image list before it is attached to the layout.
        fragment.viewModel.addStickerImageView(stickerImageView)

        binding.collageView.addView(stickerImageView, lp)
        // Controls are hidden first and then shown again only on the new sticker, so it ends up as
        // the one selected.
        fragment.hideStickerControls(binding)
        // This cast throws if the view is not a StickerView.
        fragment.selectedStickerView = stickerImageView as StickerView?
        fragment.selectedStickerView?.setControlItemsHidden(false)

    }

}
