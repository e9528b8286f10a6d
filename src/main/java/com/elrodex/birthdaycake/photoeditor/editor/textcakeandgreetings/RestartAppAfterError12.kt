/*
 * Handles a failure in CakeTextAndGreetingFragment by showing the toast message, pausing 1000 ms,
 * then calling restartApp on mContext.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

suspend fun CakeTextAndGreetingFragment.restartAppAfterError12() {
    showToast(mContext, "Something went wrong...Sorry for Inconvenience... Restarting App!")
    // delay suspends the coroutine without blocking the thread, so callers must use a coroutine.
    delay(1000)
    mContext.restartApp()
}
