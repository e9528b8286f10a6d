/*
 * A no-argument action, built by OnCreate2AdResultCallback and passed to
 * showInterstitialCrossPromo, that navigates to the screen for the file's media type.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.gallery.models.File
import com.example.slideshow.activity.model.MediaType
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragmentDirections
import kotlin.jvm.internal.Lambda

internal class OnCreate2OpenAction(
    private val fragment: MyFilesContentFragment,
    private val file: File,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        try {
            // Even the activity-state check is wrapped here, unlike in the Boolean callbacks. If
            // reading either flag throws, the action returns without navigating.
            if (fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) return
        } catch (e: Exception) {
            return
        }
        try {
            // IMAGES goes to the save screen with the uri twice and "File", VIDEOS goes to the
            // saved-video screen, and other types do nothing.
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
                // Logging has its own try, so an exception from printLog cannot escape invoke.
                printLog(fragment, e.message?.toString() ?: "")
            } catch (logError: Exception) {
                // Logging failures are ignored.
            }
        }
    }
}
