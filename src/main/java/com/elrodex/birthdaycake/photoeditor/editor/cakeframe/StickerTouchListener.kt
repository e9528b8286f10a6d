/*
 * Handles touch, delete and double-click events from sticker views in the cake frame editor. A
 * touch clears the sticker controls, then selects the touched sticker and shows its controls. A
 * delete goes to the view model's image or text remover, chosen by the view's type. A double-click
 * on a text sticker copies its text into the view model and opens the typing screen through
 * childNavController.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.util.Log
import android.view.View

import com.elrodex.birthdaycake.photoeditor.EditImageNavigationDirections
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform

class StickerTouchListener(
    private val fragment: CakeFrameEditorFragment, private val binding: FragmentCakeFrameEditorBinding
) : OnTouchPerform {
    override fun onTouchAction(view: View) {
        fragment.hideStickerControls(binding)
        // The cast throws for any view that is not a StickerView.
        fragment.selectedStickerView = view as StickerView
        fragment.selectedStickerView?.setControlItemsHidden(false)
    }

    override fun onDeleteAction(view: View) {
        if (view is StickerImageView) {
            fragment.viewModel.deleteStickerImageView(view)
            return
        }
        // Any view that is not a StickerImageView is cast to StickerTextView, so other view types
        // throw here.
        fragment.viewModel.deleteStickerTextView(view as StickerTextView)
    }

    override fun onDoubleClick(view: View) {
        try {
            // On an image sticker this cast fails, and the outer catch resets viewModel.text to an
            // empty string.
            val stickerTextView = view as StickerTextView
            val text = stickerTextView.text
            if (text != null) {
                fragment.viewModel.text = text
                try {
                    // If navigation fails, it is only logged, and the text already stored in the
                    // view model stays.
                    fragment.childNavController.navigate(EditImageNavigationDirections.actionGlobalTypeFragment())
                } catch (e: Exception) {
                    Log.d("TAG", "onDoubleClick: ")
                }
            } else {
                fragment.viewModel.text = ""
            }
        } catch (_: Exception) {
            fragment.viewModel.text = ""
        }
    }
}
