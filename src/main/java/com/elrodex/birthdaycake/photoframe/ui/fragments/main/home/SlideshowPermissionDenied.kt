/*
 * When invoked, logs one permission-refused analytics event tagged "home_slideshow" and does
 * nothing else.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.example.analytics.NewEventKeys

class SlideshowPermissionDenied(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION, "home_slideshow")
        }
    }
}
