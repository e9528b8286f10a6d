/*
 * Waits one second, then restarts the app from the fragment's context.
 */
package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

suspend fun GalleryFragment.restartAfterDelay() {
    delay(1000)
    mContext.restartApp()
}
