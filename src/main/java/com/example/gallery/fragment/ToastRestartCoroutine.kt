/*
 * Shows a toast announcing the restart, waits one second, then restarts the app through the
 * fragment's context.
 */
package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

internal suspend fun GalleryFragment.showToastThenRestartApp() {

    showToast(
        mContext,
        "Something went wrong...Sorry for Inconvenience... Restarting App!"
    )
    delay(1000)
    mContext.restartApp()
}
