/*
 * A job completion handler that ignores its cause and nulls the view model's sticker item, sticker
 * text view and navigation action.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

class ClearStickerStateAfterAdAction(private val fragment: CakeTextAndGreetingFragment)
    : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        fragment.viewModel.setStickerItem(null)
        fragment.viewModel.setStickerTextView(null)
        fragment.viewModel.actionNavigation = null
    }
}
