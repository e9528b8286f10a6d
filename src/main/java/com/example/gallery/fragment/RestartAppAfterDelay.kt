/*
 * Waits one second and then restarts the app through the fragment's context. The top-level suspend
 * function serves GalleryFragment and the class serves GalleryFragment1, and both must be called
 * from a coroutine.
 */
package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

suspend fun restartAppAfterDelay(fragment: GalleryFragment) {
    delay(1000L)
    fragment.mContext.restartApp()
}

class RestartAppAfterDelay(
    private val fragment: GalleryFragment1
) {
    suspend fun run() {
        delay(1000)
        fragment.mContext.restartApp()
    }
}
