package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.example.analytics.NewEventKeys

internal class CollagePermissionDeniedFallback(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        // Same as CollagePermissionDenied: only this analytics event, nothing else.
        fragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION,"home_collage")
    }
}
