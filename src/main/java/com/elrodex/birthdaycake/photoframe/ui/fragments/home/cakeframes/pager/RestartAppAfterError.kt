/*
 * Shows a toast, waits one second, then restarts the app. Cancelling the calling coroutine during
 * the delay skips the restart.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.mobileads.helper.showToast
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

suspend fun restartAppAfterError(fragment: CakeFrameContentFragment){
    fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
    delay(1000L)
    fragment.mContext.restartApp()
}
