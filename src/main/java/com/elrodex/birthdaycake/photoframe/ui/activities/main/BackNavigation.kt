/*
 * Handles a back action: it runs the click-count check, pushes the share-screen back-button event
 * through the activity's firebase object, then navigates up one level.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import com.example.analytics.Constants
import com.example.analytics.NewEventKeys
import com.example.mobileads.helper.checkAndUpdateClickCount

class BackNavigation(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        checkAndUpdateClickCount()
        activity. firebase.pushEvent(NewEventKeys.SHARE_SCREEN_BACK_BTN, Constants.navigationTrack)
        activity.navController.navigateUp()
    }

}
