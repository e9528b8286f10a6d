/*
 * On each call, it sends a not-allow-permission event labelled my_files through the fragment's
 * firebase helper.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.analytics.NewEventKeys

internal class MyFilesPermissionDeniedListener(private val fragment: MyFilesContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.firebase.pushEvent(NewEventKeys.NOT_ALLOW_PERMISSION,"my_files")
    }
}
