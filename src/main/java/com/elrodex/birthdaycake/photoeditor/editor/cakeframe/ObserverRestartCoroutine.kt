/*
 * Suspending action that shows an error toast, waits one second so the toast can be seen, then
 * restarts the app through the fragment's context.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

class ObserverRestartCoroutine(private val fragment: CakeFrameEditorFragment) {
    suspend operator fun invoke() {
        val context = fragment.mContext
        showToast(context, "Something went wrong...Sorry for Inconvenience... Restarting App!")
        delay(1000)
        fragment.mContext.restartApp()
    }
}
