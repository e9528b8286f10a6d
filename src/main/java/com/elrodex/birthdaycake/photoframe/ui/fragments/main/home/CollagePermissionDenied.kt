/*
 * Callback that, when invoked, pushes a NOT_ALLOW_PERMISSION analytics event tagged "home_collage"
 * through the fragment's firebase helper.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.example.analytics.NewEventKeys

internal class CollagePermissionDenied(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION,"home_collage")
    }
}
