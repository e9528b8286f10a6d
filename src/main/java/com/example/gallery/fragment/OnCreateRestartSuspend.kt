/*
 * Shows an apology toast, pauses one second, then restarts the app through the fragment's context.
 */
package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

import kotlinx.coroutines.delay

suspend fun onCreateRestartSuspend(galleryFragment: GalleryFragment1) {
    galleryFragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
    // Suspends without blocking the thread, so the toast can appear before the restart.
    delay(1000)
    galleryFragment.mContext.restartApp()
}
