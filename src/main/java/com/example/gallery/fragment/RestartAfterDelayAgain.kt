/*
 * Same as restartAfterDelay: waits one second, then restarts the app.
 */
package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

suspend fun GalleryFragment.restartAfterDelayAgain() {
    delay(1000)
    mContext.restartApp()
}
