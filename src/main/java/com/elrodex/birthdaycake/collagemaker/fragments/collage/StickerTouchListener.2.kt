package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.os.TransactionTooLargeException
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections
import com.elrodex.birthdaycake.collagemaker.databinding.FragmentCollageEditorBinding
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform

import kotlinx.coroutines.launch

/**
 * Routes sticker gestures from the multitouch helper to the collage editor fragment and its view
 * model.
 */
class StickerTouchListener(
    private val fragment: CollageEditorFragment,
    private val binding: FragmentCollageEditorBinding
) : OnTouchPerform {
    override fun onTouchAction(view: View) {
        // Clears controls on every sticker first, so only the touched sticker ends up showing
        // them.
        fragment.hideStickerControls(binding)
        fragment.selectedStickerView = view as StickerView
        fragment.selectedStickerView?.setControlItemsHidden(false)
    }


    override fun onDeleteAction(view: View) {
        fragment.viewModel.deleteStickerTextView(view as StickerTextView)
    }

    override fun onDoubleClick(view: View) {
        try {
            val text = (view as StickerTextView).text
            // Only non-null text opens the text editor; null text just resets the view model text
            // to empty.
            if (text != null) {
                fragment.viewModel.setText(text)
                fragment.childNavController.navigate(
                    CollageEditorNavGraphDirections.actionGlobalTypeFragment1()
                )
            } else {
                fragment.viewModel.setText("")
            }
        } catch (e: TransactionTooLargeException) {
            // Restarting suspends, so it runs in the fragment's lifecycle scope instead of this
            // callback.
            fragment.lifecycleScope.launch {
                fragment.restartAppAfterFailure()
            }
        } catch (e: Exception) {
            // Any other failure, including a failed cast, only clears the text.
            fragment.viewModel.setText("")
        }
    }
}
