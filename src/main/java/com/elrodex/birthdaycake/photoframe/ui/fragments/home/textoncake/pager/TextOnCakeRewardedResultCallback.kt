/*
 * Finishes the rewarded-ad path: once the ad completes, it marks locked assets as open, opens the
 * cake text and greeting editor for the frame and stores the frame's category as unlocked. Nothing
 * happens if the fragment is detached or hidden or its activity is destroyed or finishing, and the
 * Boolean passed in does not change the path taken.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import com.example.inapp.helpers.writeUnlockedFrameCategories
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.TextOnCakeFragmentDirections

internal class TextOnCakeRewardedResultCallback(
    private val body: FrameBody,
    private val fragment: TextOnCakeContentFragment
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (fragment.isAdded && fragment.isVisible) {
            if (fragment.mActivity.isDestroyed) return
            if (fragment.mActivity.isFinishing) return
            // editorRewardedWatched is raised only while navigateToFramesSelection is set.
            if (Constants.navigateToFramesSelection) {
                Constants.editorRewardedWatched = true
            }
            // Setting this flag makes later taps in TextOnCakeRewardedClickAction and
            // TextOnCakeRewardedAction skip the ad.
            Constants.navigateFromLockAsset = true
            try {
                val file = body.file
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
                // The category is written after navigation, so an exception from navigate skips
                // it; a null catId writes nothing.
                val catId = body.catId
                if (catId != null) {
                    fragment.mActivity.writeUnlockedFrameCategories(
                        catId,
                        TextOnCakeUnlockCategoriesCallback
                    )
                }
            } catch (e: Exception) {
                fragment.activity?.let {
                    it.printLog(e.message ?: "")
                }
            }
        }
    }


}
