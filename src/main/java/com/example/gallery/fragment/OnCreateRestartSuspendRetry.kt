/*
 * Runs the same sequence as onCreateRestartSuspend: a toast, a one-second suspension, then an app
 * restart through mContext.
 */
package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

import kotlinx.coroutines.delay

suspend fun onCreateRestartSuspendRetry(galleryFragment: GalleryFragment1) {
    galleryFragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
    // Must be called from a coroutine, because delay suspends.
    delay(1000)
    galleryFragment.mContext.restartApp()
}
