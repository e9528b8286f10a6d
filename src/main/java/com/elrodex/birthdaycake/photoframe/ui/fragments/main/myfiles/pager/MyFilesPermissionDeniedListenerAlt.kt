/*
 * On every invocation, it pushes a not-allow-permission analytics event with the my_files label
 * through the fragment's firebase helper.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.analytics.NewEventKeys

internal class MyFilesPermissionDeniedListenerAlt(private val fragment: MyFilesContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION,"my_files")
    }
}
