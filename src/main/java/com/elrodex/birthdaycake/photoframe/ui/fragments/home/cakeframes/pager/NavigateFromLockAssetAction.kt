/*
 * Runs after a rewarded ad completes for a locked frame. It sets the lock-asset flag, opens the
 * gallery with the frame as JSON, and records the frame's category as unlocked. The stored list is
 * reported to UnlockedCategoriesLogger.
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

class NavigateFromLockAssetAction (
    private val fragment: CakeFrameContentFragment,
    private val frame: FrameBody
        ) : Function1<Boolean, Unit>{
    override fun invoke(result2: Boolean) {
        // Navigation and unlocking run only while the fragment is added and visible and its
        // activity is neither destroyed nor finishing. Otherwise the call does nothing.
        if (fragment.isAdded && fragment.isVisible) {
            if (!fragment.mActivity.isDestroyed && !fragment.mActivity.isFinishing) {
                // This is set before navigating, so the flag stays true even if navigation then
                // fails. CakeFrameClickHandler reads it to skip the rewarded dialog.
                Constants.navigateFromLockAsset = true
                fragment.runCatching {
                    navController.navigate(
                        NavGraphMainDirections.actionGlobalGalleryFragment(
                            showMenu = false,
                            editorType = EditorType.CAKE_FRAMES.name,
                            imageLimit = 1,
                            frame =  Gson().toJson(frame)
                        )
                    )
                    // This runs after navigate inside the same runCatching, so the category is
                    // written only when navigation did not throw. A null catId records nothing.
                    frame.catId?.let { mActivity.writeUnlockedFrameCategories(it,UnlockedCategoriesLogger)}
                }.onFailure { exx ->
                    when (exx) {
                        is TransactionTooLargeException -> {
                           fragment.lifecycleScope.launch {
                               // A TransactionTooLargeException shows a toast and restarts the
                               // app. Other Exceptions are logged, and anything else is rethrown.
                               restartAppAfterError(fragment)
                           }
                        }
                        is Exception -> {
                            printLog(fragment.mActivity,exx.message.orEmpty())
                        }
                        else -> throw exx
                    }
                }
            }
        }
    }
}
