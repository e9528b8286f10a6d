/*
 * Runs inside a coroutine. It shows the restart message on mContext, waits 1000 ms, then calls the
 * restartApp extension.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

suspend fun CakeTextAndGreetingFragment.restartAppAfterError5() {
    showToast(mContext, "Something went wrong...Sorry for Inconvenience... Restarting App!")
    // The wait sits between the toast and the restart so the message has a moment on screen.
    delay(1000)
    mContext.restartApp()
}
