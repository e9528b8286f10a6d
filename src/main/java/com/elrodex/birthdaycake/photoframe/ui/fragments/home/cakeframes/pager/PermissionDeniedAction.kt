/*
 * Reports to analytics that the user refused a permission on the cake frames screen, tagged
 * "cake_frames".
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.analytics.NewEventKeys

class PermissionDeniedAction(
    private val fragment: CakeFrameContentFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.firebase.pushEvent(
            NewEventKeys.NOT_ALLOW_PERMISSION,
            "cake_frames"
        )
    }
}
