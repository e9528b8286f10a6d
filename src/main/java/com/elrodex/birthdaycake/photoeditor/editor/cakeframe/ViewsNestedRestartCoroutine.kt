/*
 * Suspending action for the editor's views that shows an error toast, pauses one second so the
 * message stays visible, then restarts the app.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

class ViewsNestedRestartCoroutine(private val fragment: CakeFrameEditorFragment) {
    suspend operator fun invoke() {
        val context = fragment.mContext
        showToast(context, "Something went wrong...Sorry for Inconvenience... Restarting App!")
        delay(1000)
        fragment.mContext.restartApp()
    }
}
