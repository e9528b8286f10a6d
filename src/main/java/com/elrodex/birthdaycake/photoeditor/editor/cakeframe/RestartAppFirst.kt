/*
 * Shows an apology toast, waits one second, then restarts the app through the fragment's context.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

class RestartAppFirst(private val fragment: CakeFrameEditorFragment) {
    suspend operator fun invoke() {
        showToast(fragment.mContext, "Something went wrong...Sorry for Inconvenience... Restarting App!")
        // Because this is a suspend call, invoke must run inside a coroutine.
        delay(1000)
        fragment.mContext.restartApp()
    }
}
