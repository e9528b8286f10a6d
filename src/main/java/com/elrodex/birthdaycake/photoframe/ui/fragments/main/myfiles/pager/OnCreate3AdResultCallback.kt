/*
 * Handles a Boolean ad result for a file in the my-files pager and mirrors
 * OnCreate2AdResultCallback step for step. On false, it navigates directly, but only while the
 * activity is neither destroyed nor finishing. On true, it stores a new OnCreate3OpenAction in the
 * fragment's shared crossPromoAction and hands it to showInterstitialCrossPromo with
 * crossPromoInterstitialLauncher. Opening the file then depends on that action being invoked.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.gallery.models.File
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.slideshow.activity.model.MediaType
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragmentDirections
import kotlin.jvm.internal.Lambda

internal class OnCreate3AdResultCallback(private val fragment: MyFilesContentFragment, private val file: File):Lambda<Unit>(1), (Boolean) -> Unit{
    override fun invoke(isAdShown: Boolean) {
        if (!isAdShown) {
            // Open the file directly.
            if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                try {
                    // Types are matched by enum name. IMAGES goes to the save screen with the uri
                    // as both uri arguments and the label "File", and VIDEOS goes to the
                    // saved-video screen. Any other type does nothing and logs nothing.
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
                    // An exception from navigate is only logged, using an empty string when it has
                    // no message.
                    printLog(fragment, e.message?.toString() ?: "")
                }
            }
        } else {
            // This overwrites whatever action crossPromoAction held before.
            fragment.crossPromoAction = OnCreate3OpenAction(fragment, file)
            fragment.crossPromoAction?.let { action ->
                showInterstitialCrossPromo(
                    fragment.mActivity,
                    action,
                    fragment.crossPromoInterstitialLauncher
                )
            }
        }
    }
}
