/*
 * Shows an error toast through the fragment's mContext, suspends one second, then calls restartApp
 * on that context.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

internal class RestartAppAfterError4(private val fragment: CollageEditorFragment) {
    suspend fun showErrorAndRestart(){
        fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
        // The pause gives the toast time to appear; cancelling the coroutine here skips the
        // restart.
        delay(1000)
        fragment.mContext.restartApp()
    }
}
