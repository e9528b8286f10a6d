/*
 * Logs an analytics event saying the permission was not allowed, tagged with the featured frames
 * screen.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.analytics.NewEventKeys

internal class FeaturedContentFragmentOnCreate2Lambda4(
    private val fragment: FeaturedContentFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION, "featured_frames")
    }
}
