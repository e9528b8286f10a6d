/*
 * Records a not-allow-permission analytics event, tagged for the text-on-cake frames screen,
 * through the fragment's firebase helper.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.analytics.NewEventKeys

internal class TextOnCakeNotAllowPermissionAction(
    private val fragment: TextOnCakeContentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.firebase.pushEvent(
            NewEventKeys.NOT_ALLOW_PERMISSION,
            "toc_frames"
        )
    }
}
