package com.example.gallery.fragment

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

suspend fun restartAppAfterDelay(fragment: GalleryFragment) {
    // One-second pause so the preceding toast can be seen before the app restarts.
    delay(1000L)
    restartApp(fragment.mContext)
}
