package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.mobileads.helper.showToast
import com.elrodex.birthdaycake.myassets.helpers.restartApp

// Shows an error toast, waits a second and restarts the app
suspend fun restartAppAfterDelay(fragment: CakeFrameContentFragment) {
    fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
    // The one-second pause lets the toast show before the app restarts.
    kotlinx.coroutines.delay(1000L)
    fragment.mContext.restartApp()
}
