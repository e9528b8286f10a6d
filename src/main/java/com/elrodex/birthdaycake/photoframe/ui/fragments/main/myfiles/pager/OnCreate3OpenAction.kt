/*
 * A deferred, no-argument action created by OnCreate3AdResultCallback that opens the file on the
 * screen matching its media type. It follows the same steps as OnCreate2OpenAction.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.gallery.models.File
import com.example.slideshow.activity.model.MediaType
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragmentDirections
import kotlin.jvm.internal.Lambda

internal class OnCreate3OpenAction(private val fragment: MyFilesContentFragment, private val file: File):
    Lambda<Unit>(0), () -> Unit{
    override fun invoke() {
        try {
            // A throw while reading the activity flags ends the action silently, just as a
            // destroyed or finishing activity does.
            if (fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) return
        } catch (e: Exception) {
            return
        }
        try {
            // An IMAGES file goes to the save screen with its uri twice and "File", and a VIDEOS
            // file goes to the saved-video screen. Other types are ignored.
            if (file.mediaType.name == MediaType.IMAGES.name) {
                fragment.navController.navigate(
                    MyFilesFragmentDirections.actionMyFileToSaveFragment2(
                        file.uri,
                        file.uri,
                        "File"
                    )
                )
            } else if (file.mediaType.name == MediaType.VIDEOS.name) {
                fragment.navController.navigate(
                    MyFilesFragmentDirections.actionMyFileToSavedVideoFragment(
                        file.uri
                    )
                )
            }
        } catch (e: Exception) {
            try {
                // Logging errors are caught too, so invoke never throws from this block.
                printLog(fragment, e.message?.toString() ?: "")
            } catch (logError: Exception) {
                // Logging failures are ignored.
            }
        }
    }
}
