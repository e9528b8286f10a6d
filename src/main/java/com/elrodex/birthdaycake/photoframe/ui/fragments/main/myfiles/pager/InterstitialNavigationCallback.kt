package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.gallery.models.File
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.slideshow.activity.model.MediaType
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragmentDirections

/**
 * Opens the selected file directly, or shows an interstitial first and
 * leaves the navigation to the dismiss callback.
 */
internal class InterstitialNavigationCallback(
    private val fragment: MyFilesContentFragment,
    private val file: File
) : (Boolean) -> Unit {
    /**
     * With allowed false the file opens at once; with true an interstitial is shown and
     * OnCreate2AdResultCallback handles navigation after dismissal.
     */
    override fun invoke(allowed: Boolean) {
        if (!allowed) {
            // Navigation is skipped while the activity is destroyed or finishing.
            if (!(fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing)) {
                try {
                    // Media types are compared by enum name; any type other than images or videos
                    // opens nothing.
                    if (file.mediaType.name == MediaType.IMAGES.name) {
                        fragment.navController.navigate(
                            MyFilesFragmentDirections.actionMyFileToSaveFragment2(
                                file.uri, file.uri, "File"
                            )
                        )
                    } else if (file.mediaType.name == MediaType.VIDEOS.name) {
                        fragment.navController.navigate(
                            MyFilesFragmentDirections.actionMyFileToSavedVideoFragment(file.uri)
                        )
                    }
                } catch (exception: Exception) {
                    // Navigation failures are logged and swallowed; a null message logs an empty
                    // string.
                    fragment.printLog(exception.message ?: "")
                }
            }
        } else {
            fragment.mActivity.AppLovinShowInterstitial(
                onShowAdCompletedAction = OnCreate2AdResultCallback(
                    fragment = fragment,
                    file = file
                )
            )
        }
    }
}
