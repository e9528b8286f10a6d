/*
 * Shows an apology toast, waits one second so the toast can be seen, then restarts the app;
 * callers launch it in a coroutine.
 */
package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

class RestartAppWithToast(
    private val fragment: GalleryFragment1
) {
    suspend fun run() {
        showToast(fragment.mContext, "Something went wrong...Sorry for Inconvenience... Restarting App!")
        delay(1000)
        fragment.mContext.restartApp()
    }
}
