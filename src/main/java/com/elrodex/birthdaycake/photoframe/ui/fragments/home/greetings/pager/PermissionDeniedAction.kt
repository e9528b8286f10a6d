/*
 * Serves as a no-argument callback that logs the NOT_ALLOW_PERMISSION event, labelled
 * greeting_frames, through the fragment's firebase helper.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import com.example.analytics.NewEventKeys

class PermissionDeniedAction(
    private val greetingsContentFragment: GreetingsContentFragment
): () -> Unit {
    override fun invoke() {
        greetingsContentFragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION, "greeting_frames")
    }
}
