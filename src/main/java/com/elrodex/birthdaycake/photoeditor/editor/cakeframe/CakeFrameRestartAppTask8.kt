/*
 * Shows a failure toast, waits one second, then restarts the app using the fragment's context.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

internal class CakeFrameRestartAppTask8(private val fragment: CakeFrameEditorFragment) {
    suspend fun run() {
        fragment.mContext.showToast( "Something went wrong...Sorry for Inconvenience... Restarting App!")
        // Suspends without blocking the thread, so the toast can show before restartApp runs.
        delay(1_000)
        fragment.mContext.restartApp()
    }
}
