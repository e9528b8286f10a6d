/*
 * Touch callbacks for text stickers. Touching selects the view the same way as for image stickers,
 * and delete removes the StickerTextView through the view model. A double click copies the
 * sticker's text into the view model and opens the type screen in the child nav graph so the text
 * can be edited.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.os.TransactionTooLargeException
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.NavGraphCakeTextAndGreetingCardDirections
import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeTextAndGreetingBinding
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerTextView
import com.elrodex.birthdaycake.photoeditor.helper.customstickerview.StickerView
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers.OnTouchPerform

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextTouchListener(
    private val fragment: CakeTextAndGreetingFragment,
    private val binding: FragmentCakeTextAndGreetingBinding
): OnTouchPerform {
    override fun onTouchAction(view: View) {
        fragment.hideStickerControls(binding)
        fragment.selectedStickerView = view as StickerView?
        fragment.selectedStickerView?.setControlItemsHidden(false)
    }

    override fun onDeleteAction(view: View) {
        fragment.viewModel.deleteStickerTextView(view as StickerTextView)
    }

    override fun onDoubleClick(view: View) {
        try {
            val text = (view as StickerTextView).text
            // A null text clears viewModel.text and does not open the editor.
            if (text != null) {
                fragment.viewModel.text = text
                fragment.childNavController.navigate(NavGraphCakeTextAndGreetingCardDirections.actionGlobalTypeFragment3())
            } else {
                fragment.viewModel.text = ""
            }
        } catch (exception: TransactionTooLargeException) {
            fragment.lifecycleScope.launch {
                fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
                delay(1000)
                fragment.mContext.restartApp()
            }

        } catch (exception: java.lang.Exception) {
            fragment.viewModel.text = ""
        }
    }
}
