/*
 * Logs a NOT_ALLOW_PERMISSION analytics event tagged "featured_frames" through the fragment's
 * firebase helper, and does nothing else.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.analytics.NewEventKeys

internal class NotAllowPermissionAction(
    private val fragment: FeaturedContentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION, "featured_frames")
    }
}
