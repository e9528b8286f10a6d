/*
 * Shows an apology toast, suspends for one second without blocking, then calls restartApp on the
 * fragment's context.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

suspend fun restartAppWithToast(fragment: CakeTextAndGreetingFragment) {
    fragment.mContext.showToast(
        "Something went wrong...Sorry for Inconvenience... Restarting App!")
    delay(1000L)
    fragment.mContext.restartApp()
}
