/*
 * Each gesture arrives as a plain View and is cast to the sticker type that the action needs. A
 * touch makes the view the fragment's selected sticker, the same way StickerBitmapTarget selects a
 * new sticker. A delete removes the view from the matching view-model list. A double-click copies
 * a text sticker's text into the view model and opens the type screen.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.os.TransactionTooLargeException
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageEditorBinding
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform

import kotlinx.coroutines.launch

/**
 * Routes sticker gestures from the multitouch helper to the collage editor fragment and its view
 * model, for image stickers and text stickers alike.
 */
class StickerTouchListener(private val fragment: CollageEditorFragment, private val binding: FragmentCollageEditorBinding):
    OnTouchPerform {

    override fun onTouchAction(view: View) {
        fragment.hideStickerControls(binding)
        // A view that is not a StickerView throws ClassCastException here.
        fragment.selectedStickerView = view as StickerView?
        fragment.selectedStickerView?.setControlItemsHidden(false)
    }

    /**
     * Only the view model's lists are updated here; nothing is removed from the collage layout in
     * this method.
     */
    override fun onDeleteAction(view: View) {
        // A text sticker leaves the text list, an image sticker the image list.
        if (view is StickerTextView) {
            fragment.viewModel.deleteStickerTextView(view)
        } else {
            // Any view that is not a text sticker is cast to StickerImageView, which throws for
            // other view types.
            fragment.viewModel.deleteStickerImageView(view as StickerImageView)
        }
    }

    override fun onDoubleClick(view: View) {
        try {
            // A view that is not a text sticker fails this cast and ends in the general catch,
            // which clears the shared text.
            val text = (view as StickerTextView).text
            // A null text clears the shared text and opens nothing.
            if (text != null) {
                fragment.viewModel.text = text
                fragment.childNavController?.navigate(
                    CollageEditorNavGraphDirections.actionGlobalTypeFragment1()
                )
            } else {
                fragment.viewModel.text = ""
            }
        } catch (e: TransactionTooLargeException) {
            // TransactionTooLargeException is an Exception subclass, so it must be caught before
            // the general catch. The restart runs in the fragment's lifecycleScope.
            fragment.lifecycleScope.launch {
                fragment.restartAppAfterFailure()
            }
        } catch (e: Exception) {
            fragment.viewModel.text = ""
        }
    }

}
