package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.view.View
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageEditorBinding
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform

class StickerTouchListener(private val fragment: CollageEditorFragment, private val binding: FragmentCollageEditorBinding):
    OnTouchPerform {

    override fun onTouchAction(view: View) {
        // Controls on the previous sticker are hidden first, so only the touched one shows its
        // controls.
        fragment.hideStickerControls(binding)
        // Throws ClassCastException if the touched view is not a StickerView.
        fragment.selectedStickerView = view as StickerView?
        fragment.selectedStickerView?.setControlItemsHidden(false)
    }

    override fun onDeleteAction(view: View) {
        // Throws ClassCastException unless the view is a StickerImageView.
        fragment.viewModel.deleteStickerImageView(view as StickerImageView)
    }

}
