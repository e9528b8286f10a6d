/*
 * Opens the editor matching the body's editor string after a rewarded ad: the gallery for cake
 * frames, or the text-and-greeting screen in text-on-cake, greetings or cards mode. It skips a
 * detached fragment, sets the lock-asset flag, and logs rather than rethrows exceptions in the
 * try.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager

import com.example.agecalculator.common.showToast
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.helpers.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedFragmentDirections

class FeaturedContentFragmentRewardedResult(
    private val fragment: FeaturedContentFragment,
    private val body: FrameBody
) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        // Checked first, so no global flag changes and no navigation is attempted against a
        // detached or hidden fragment or a dying activity.
        if (!fragment.isAdded || !fragment.isVisible || fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing)
            return
        // Set before any branch runs, so it stays true even when no editor string matches or
        // navigation fails.
        Constants.navigateFromLockAsset = true
        try {
            var localFile: String?
            when {
                // Branches are tried in order and the first match wins, using case-sensitive
                // substring checks; for example editor "GreetCard" opens GREETINGS, not CARDS.
                body.editor?.contains("CakeFrames") == true -> {
                    // The whole body travels to the gallery as a single Gson JSON string, not as
                    // separate fields.
                    fragment.navController.navigate(
                        NavGraphMainDirections.actionGlobalGalleryFragment(
                            false,
                            EditorType.CAKE_FRAMES.name,
                            1,
                            Gson().toJson(body)
                        )
                    )
                }

                else -> {
                    // A null editor, or one matching none of these checks, leaves this block
                    // without navigating or showing a toast.
                    when {
                        // A null file gives a toast instead of navigation, and a null id is passed
                        // as an empty string.
                        body.editor?.contains("TOC") == true -> {
                            localFile = body.file
                            if (localFile != null) {
                                fragment.navController.navigate(
                                    FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                        EditorType.TEXT_ON_CAKE.name,
                                        localFile,
                                        body.state ?: "",
                                        false, body.id?.toString() ?: ""
                                    )
                                )
                            } else {
                                fragment.mContext.showToast("File not Found")
                            }
                        }

                        body.editor?.contains("Greet") == true -> {
                            localFile = body.file
                            if (localFile != null) {
                                fragment.navController.navigate(
                                    FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                        EditorType.GREETINGS.name,
                                        localFile,
                                        body.state ?: "",
                                        false, body.id?.toString() ?: ""
                                    )
                                )
                            } else {
                                fragment.mContext.showToast("File not Found")
                            }
                        }

                        // Unlike the two branches above, the id here goes through toString()
                        // without a null check.
                        body.editor?.contains("Card") == true -> {
                            localFile = body.file
                            if (localFile != null) {
                                fragment.navController.navigate(
                                    FeaturedFragmentDirections.actionFeaturedToCakeTextAndGreetingFragment(
                                        EditorType.CARDS.name,
                                        localFile,
                                        body.state ?: "",
                                        false, body.id.toString()
                                    )
                                )
                            } else {
                                fragment.mContext.showToast("File not Found")
                            }
                        }
                    }
                }

            }
        } catch (e: Exception) {
            // Only the exception message is logged and the exception is not rethrown, so the user
            // sees no feedback when navigation throws.
            fragment.printLog(e.message.toString())
        }
    }
}
