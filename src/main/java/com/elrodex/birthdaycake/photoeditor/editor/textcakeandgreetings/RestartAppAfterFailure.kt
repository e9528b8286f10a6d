/*
 * Shows a restart toast, waits one second so it can be read, then restarts the app through the
 * fragment's context; it must be called from a coroutine.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

import kotlinx.coroutines.delay

suspend fun restartAfterFailure(
    fragment: CakeTextAndGreetingFragment
) {
    fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
    delay(1000)
    fragment.mContext.restartApp()
}
