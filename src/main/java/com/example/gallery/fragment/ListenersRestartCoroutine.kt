/*
 * Restart helper for the listener callback: one-second delay, then app restart.
 */
package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

internal suspend fun GalleryFragment.restartAppAfterListenerDelay() {

    delay(1000)
    mContext.restartApp()
}
