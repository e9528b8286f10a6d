/*
 * Shows a toast, waits one second, then restarts the app through the fragment's context. It must
 * be called from a coroutine.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

suspend fun restartAfterFailure(fragment: CollageEditorFragment) {
    fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
    delay(1000)
    fragment.mContext.restartApp()
}
