/*
 * Shows a restart notice as a toast, then waits one second before restarting the app, so the
 * message can be seen.
 */
package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

suspend fun GalleryFragment.restartAfterError() {
    mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
    delay(1000)
    mContext.restartApp()
}
