/*
 * Touch callbacks for image stickers. A touch hides sticker controls through the fragment, then
 * makes the touched view the selected sticker with its controls shown. A delete asks the view
 * model to remove that StickerImageView.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.view.View

import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeTextAndGreetingBinding
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerImageView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform

class StickerTouchListener(
    private val fragment: CakeTextAndGreetingFragment,
    private val binding: FragmentCakeTextAndGreetingBinding
): OnTouchPerform {
    override fun onTouchAction(view: View) {
        fragment.hideStickerControls(binding)
        fragment.selectedStickerView = view as StickerView?
        fragment.selectedStickerView?.setControlItemsHidden(false)
    }

    override fun onDeleteAction(view: View) {
        // The cast throws ClassCastException if the view is not a StickerImageView.
        fragment.viewModel.deleteStickerImageView(view as StickerImageView)
    }
}
