/*
 * Pushes an analytics event for a refused permission, labelled "toc_frames", through the
 * fragment's firebase helper.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.analytics.NewEventKeys

class NotAllowPermissionAction(
    private val fragment: TextOnCakeContentFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION, "toc_frames")
    }
}
