/*
 * Opens the cake text and greeting editor for one frame, and does nothing once the fragment is
 * detached or hidden or its activity is going away.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragmentDirections

internal class TextOnCakeNavigateAction(
    private val body: FrameBody,
    private val fragment: TextOnCakeContentFragment
) : () -> Unit {
    override fun invoke() {
        try {
            if (fragment.isAdded && fragment.isVisible) {
                if (fragment.mActivity.isDestroyed) return
                if (fragment.mActivity.isFinishing) return
                // The lock flag stays true only when frame-selection navigation is also set; for
                // example, true with false gives false.
                Constants.navigateFromLockAsset =
                    Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
                try {
                    val file = body.file
                    // A frame with no file navigates nowhere; a missing state or id is passed as
                    // an empty string, and the fourth argument is always false.
                    if (file != null) {
                        val action =
                            TextOnCakeFragmentDirections.actionTextOnCakeFragmentToCakeTextAndGreetingFragment(
                                EditorType.TEXT_ON_CAKE.name,
                                file,
                                body.state ?: "",
                                false,
                                body.id?.toString() ?: ""
                            )
                        fragment.navController.navigate(action)
                    }
                } catch (e: Exception) {
                    // Errors inside the navigation block are logged through the activity, while
                    // any other error is swallowed by the outer catch.
                    fragment.activity?.let {
                        it.printLog(e.message ?: "")
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
