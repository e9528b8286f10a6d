/*
 * After one second, marks the frame loaded and dismisses the loading dialog if it is showing.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import kotlinx.coroutines.delay

internal suspend fun CakeTextAndGreetingFragment.hideLoadingAfterDelay() {
    delay(1000)
    viewModel.setFrameLoaded(true)
    if (loadingDialog.isShowing) loadingDialog.dismiss()
}
