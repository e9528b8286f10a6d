package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

/**
 * Same one-second wait before restartApp, but without a toast.
 */
class RestartAppAfterDelay(
    private val fragment: GalleryFragment1
) {
    suspend fun run() {
        delay(1000)
        restartApp(fragment.mContext)
    }
}
