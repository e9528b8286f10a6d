/*
 * Logs a NOT_ALLOW_PERMISSION analytics event tagged "greeting_frames" through the fragment's
 * firebase helper.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import com.example.analytics.NewEventKeys

private class GreetingsPermissionDeniedAction(private val fragment: GreetingsContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION, "greeting_frames")
    }
}
