/*
 * Starts opening a file from the my-files pager, based on a Boolean that decides whether an ad is
 * tried first. On false, it opens the file straight away, guarded by the activity's destroyed and
 * finishing flags. On true, it asks the activity for an AppLovin interstitial and passes that
 * call's Boolean result to a new OnCreate2AdResultCallback. That callback may in turn show a
 * cross-promo interstitial before opening the file.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.gallery.models.File
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.slideshow.activity.model.MediaType
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragmentDirections
import kotlin.jvm.internal.Lambda

internal class OnCreate2AdShownCallback(
    private val fragment: MyFilesContentFragment,
    private val file: File,
) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(isAdShown: Boolean) {
        if (!isAdShown) {
            // Open the file directly.
            if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                try {
                    // The routing matches the result callback. IMAGES goes to the save screen with
                    // the uri passed twice and "File", VIDEOS goes to the saved-video screen, and
                    // other types do nothing.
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
                    // Failures are logged and swallowed, with "" standing in for a missing
                    // message.
                    printLog(fragment, e.message?.toString() ?: "")
                }
            }
        } else {
            // Show an AppLovin interstitial first; its result decides what follows.
            fragment.mActivity.AppLovinShowInterstitial { result ->
                OnCreate2AdResultCallback(fragment, file).invoke(result)
            }
        }
    }

}
