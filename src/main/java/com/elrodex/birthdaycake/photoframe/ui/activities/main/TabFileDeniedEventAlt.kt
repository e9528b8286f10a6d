/*
 * Pushes a permission-denied event tagged "bottom_menu_file" through the activity's firebase
 * object on each call.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import com.example.analytics.NewEventKeys

class TabFileDeniedEventAlt(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity. firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION, "bottom_menu_file")
    }

}
