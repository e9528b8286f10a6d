/*
 * Records an analytics event, tagged with the cake_frames source, when the user refuses a
 * permission on the cake frames screen.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.analytics.NewEventKeys

class NotAllowPermissionAction(private val fragment: CakeFrameContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION, "cake_frames")
    }
}
