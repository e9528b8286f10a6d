/*
 * Picks the editor to open for a frame after a rewarded interstitial completes, by matching
 * substrings of frame.editor. Nothing happens unless the fragment is added and visible and its
 * activity is neither destroyed nor finishing. Otherwise it sets navigateFromLockAsset. CakeFrames
 * frames go to the gallery with the frame as JSON. TOC, Greet and Card frames go to the cake text
 * and greeting screen with the matching editor type. The Boolean argument is never read.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragmentDirections

internal class RewardedInterstitialNavigation(
    private val fragment: FeaturedContentFragment,
    private val frame: FrameBody
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The ?.not() == true form makes a null isDestroyed or isFinishing fail the check, so
        // navigation is skipped rather than attempted.
        if (fragment.isAdded && fragment.isVisible && (fragment.mActivity.isDestroyed?.not() == true) && (fragment.mActivity.isFinishing?.not() == true)) {
            // The flag is set before a branch is chosen, so it stays true even when no branch
            // matches or navigation throws.
            Constants.navigateFromLockAsset = true
            try {
                // Branches are tested in order and only the first match runs. For example, an
                // editor of "TOC_Greet" opens TEXT_ON_CAKE, not GREETINGS. An editor that matches
                // none, or is null, does nothing.
                when {
                    frame.editor?.contains("CakeFrames") == true -> {
                        val editorValue = EditorType.CAKE_FRAMES.name
                        // The whole frame is serialized with Gson and passed to the gallery
                        // destination as a single string argument.
                        val frameBody = Gson().toJson(frame)
                        fragment.navController.navigate(
                            NavGraphMainDirections.actionGlobalGalleryFragment(
                                false, editorValue, 1, frameBody
                            )
                        )
                    }

                    frame.editor?.contains("TOC") == true -> {
                        val backgroundFile = frame.file
                        if (backgroundFile != null) {
                            val editorType = EditorType.TEXT_ON_CAKE.name
                            val frameName = frame.state ?: ""
                            fragment.navController.navigate(
                                FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                    editorType,
                                    backgroundFile,
                                    frameName,
                                    false,
                                    frame.id.toString()
                                )
                            )
                        } else {
                            showToast(fragment.mContext, "File not Found")
                        }
                    }

                    frame.editor?.contains("Greet") == true -> {
                        val backgroundFile = frame.file
                        if (backgroundFile != null) {
                            // Greeting frames use the same destination and arguments as TOC
                            // frames; only the editor type differs.
                            val editorType = EditorType.GREETINGS.name
                            val frameName = frame.state ?: ""
                            fragment.navController.navigate(
                                FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                    editorType,
                                    backgroundFile,
                                    frameName,
                                    false,
                                    frame.id.toString()
                                )
                            )
                        } else {
                            showToast(fragment.mContext, "File not Found")
                        }
                    }

                    frame.editor?.contains("Card") == true -> {
                        val backgroundFile = frame.file
                        if (backgroundFile != null) {
                            val editorType = EditorType.CARDS.name
                            val frameName = frame.state ?: ""
                            fragment.navController.navigate(
                                FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                    editorType,
                                    backgroundFile,
                                    frameName,
                                    false,
                                    frame.id.toString()
                                )
                            )
                        } else {
                            showToast(fragment.mContext, "File not Found")
                        }
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // Any exception from navigation is only logged, so the user stays on this screen
                // with no message.
                printLog(fragment, e.message.toString())
            }
        }
    }
}
