/*
 * Shows an error toast, suspends for one second, then restarts the app from the fragment's
 * context; the navigation callbacks launch it in the fragment's lifecycleScope.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.mobileads.helper.showToast
import com.elrodex.birthdaycake.myassets.helpers.restartApp

// Function to restart app after navigation error
suspend fun restartAppAfterNavigationError(fragment: CakeFrameContentFragment) {
    fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
    kotlinx.coroutines.delay(1000L)
    fragment.mContext.restartApp()
}
