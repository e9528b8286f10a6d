package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.view.View

import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform

internal class StickerTouchListener(
    private val fragment: CakeFrameEditorFragment,
    private val binding: FragmentCakeFrameEditorBinding
) : OnTouchPerform {
    /**
     * The cast throws if the view is not a StickerImageView.
     */
    override fun onDeleteAction(view: View) {
        fragment.viewModel.deleteStickerImageView(view as StickerImageView)
    }

    override fun onTouchAction(view: View) {
        // Hide every sticker's controls first so only the touched sticker shows its controls.
        fragment.hideStickerControls(binding)
        fragment.selectedStickerView = view as StickerView
        fragment.selectedStickerView?.setControlItemsHidden(false)
    }
}
