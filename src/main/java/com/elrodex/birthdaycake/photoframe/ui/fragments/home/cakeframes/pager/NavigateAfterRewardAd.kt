/*
 * Runs after a rewarded ad completes. If the fragment and its activity are still alive, it
 * serializes the frame body to JSON and navigates to the gallery in single-image cake frame mode,
 * then records the frame's category as unlocked. A TransactionTooLargeException during navigation
 * restarts the app from a coroutine, and any other exception is only logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import android.os.TransactionTooLargeException

import androidx.lifecycle.lifecycleScope

import com.example.inapp.helpers.writeUnlockedFrameCategories
import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections

import kotlinx.coroutines.launch

class NavigateAfterRewardAd(
    private val fragment: CakeFrameContentFragment,
    private val body: FrameBody
) : Function1<Boolean, Unit> {
    override fun invoke(rewardEarned: Boolean) {
        // The ad helpers hand every completed rewarded ad false, so the flag is not tested; this
        // does nothing unless the fragment is still attached and visible, with its activity alive.
        if (fragment.isAdded && fragment.isVisible && !fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
            // Set before navigating, and left true even if the navigation below throws.
            Constants.navigateFromLockAsset = true
            try {
                fragment.navController.navigate(
                    NavGraphMainDirections.actionGlobalGalleryFragment(
                        showMenu = false,
                        editorType = EditorType.CAKE_FRAMES.name,
                        imageLimit = 1,
                        frame = Gson().toJson(body)
                    )
                )
                // Mark this frame category as unlocked
                body.catId?.let {
                    // Reached only when navigate returns normally, so a failed navigation unlocks
                    // nothing; a null catId skips the unlock.
                    fragment.mActivity.writeUnlockedFrameCategories(it, unlockFrameCategoryLogger)
                }
            } catch (e: TransactionTooLargeException) {
                // The coroutine belongs to the fragment's lifecycle and is cancelled if the
                // fragment is destroyed before the restart runs.
                fragment.lifecycleScope.launch {
                    restartAppAfterNavigationError(fragment)
                }
            } catch (e: Exception) {
                fragment.mActivity.printLog(e.message ?: "")
            }
        }
    }
}
