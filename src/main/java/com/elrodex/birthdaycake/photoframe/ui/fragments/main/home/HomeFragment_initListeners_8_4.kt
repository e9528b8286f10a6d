package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.example.analytics.NewEventKeys

internal class HomeFragment_initListeners_8_4(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        // Same as the 8_2 listener: only this analytics event, nothing else.
        fragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION,"home_collage")
    }
}
