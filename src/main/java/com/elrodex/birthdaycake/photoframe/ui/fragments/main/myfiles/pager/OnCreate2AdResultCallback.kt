/*
 * Handles a Boolean ad result and then opens the chosen file from the my-files pager. On false, it
 * navigates at once, but only while the activity is neither destroyed nor finishing. On true, it
 * stores a new OnCreate2OpenAction in the fragment's crossPromoAction and passes it, with the
 * fragment's crossPromoInterstitialLauncher, to showInterstitialCrossPromo. Navigation is then
 * left to that action. OnCreate2AdShownCallback creates this callback with the result of its
 * AppLovin interstitial.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.gallery.models.File
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.slideshow.activity.model.MediaType
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragmentDirections
import kotlin.jvm.internal.Lambda

internal class OnCreate2AdResultCallback(
    private val fragment: MyFilesContentFragment,
    private val file: File,
) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(isAdShown: Boolean) {
        if (!isAdShown) {
            // Open the file directly.
            if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                try {
                    // Media types are compared by enum name. An IMAGES file goes to the save
                    // screen with its uri as both the first and second argument and the label
                    // "File". A VIDEOS file goes to the saved-video screen. Any other type
                    // navigates nowhere and logs nothing.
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
                    // A navigation failure is only logged, with an empty string when the exception
                    // has no message.
                    printLog(fragment, e.message?.toString() ?: "")
                }
            }
        } else {
            // Show the cross-promo interstitial, then open the file.
            fragment.crossPromoAction = OnCreate2OpenAction(fragment, file)
            // The property is read back through ?.let, so the action is handed on only if it is
            // non-null at this point.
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
