/*
 * Requests a full-screen ad with zero waiting time, passing a new TabMyFileNavigation as the
 * completion callback.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import com.example.mobileads.helper.checkAndShowFullScreenAd

class TabMyFileAdAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.checkAndShowFullScreenAd(
            waitingTime = 0L,
            onComplete = TabMyFileNavigation(activity)
        )
    }
}
