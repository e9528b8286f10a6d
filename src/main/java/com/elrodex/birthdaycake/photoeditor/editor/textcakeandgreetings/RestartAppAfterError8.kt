/*
 * Warns the user by toast through the fragment's mContext, pauses one second, then calls
 * restartApp; invoking it requires a coroutine scope.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

class RestartAppAfterError8(private val fragment: CakeTextAndGreetingFragment) {
    suspend operator fun invoke(){
        fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
        // The delay suspends the coroutine rather than blocking the thread, so the toast can
        // appear first.
        delay(1000)
        fragment.mContext.restartApp()
    }
}
