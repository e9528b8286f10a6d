/*
 * Identical to restartAppWithToast: it shows the same toast, suspends for one second, then calls
 * restartApp on the fragment's context.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

suspend fun restartAppWithToastSecond(fragment: CakeTextAndGreetingFragment) {
    fragment.mContext.showToast(
        "Something went wrong...Sorry for Inconvenience... Restarting App!")
    delay(1000L)
    fragment.mContext.restartApp()
}
