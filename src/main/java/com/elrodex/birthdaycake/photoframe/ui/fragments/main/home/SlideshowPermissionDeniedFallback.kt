/*
 * Logs a permission-refused event with the "home_slideshow" label when invoked and takes no other
 * action.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.example.analytics.NewEventKeys

class SlideshowPermissionDeniedFallback(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION, "home_slideshow")
        }
    }
}
