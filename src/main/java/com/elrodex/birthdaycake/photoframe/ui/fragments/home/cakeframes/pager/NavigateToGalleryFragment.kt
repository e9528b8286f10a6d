/*
 * Navigates to the gallery in single-image cake frame mode, passing the frame body as a JSON
 * argument and ignoring the Boolean it receives. Unlike the rewarded-ad path, it checks no
 * fragment or activity state, sets no flag and unlocks no category. A TransactionTooLargeException
 * restarts the app, and other exceptions are only logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import android.os.TransactionTooLargeException

import androidx.lifecycle.lifecycleScope

import com.example.slideshow.activity.model.EditorType
import com.google.gson.Gson
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections

import kotlinx.coroutines.launch

class NavigateToGalleryFragment(
    private val fragment: CakeFrameContentFragment,
    private val body: FrameBody
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        try {
            fragment.navController.navigate(
                NavGraphMainDirections.actionGlobalGalleryFragment(
                    showMenu = false,
                    editorType = EditorType.CAKE_FRAMES.name,
                    imageLimit = 1,
                    frame = Gson().toJson(body)
                )
            )
        } catch (e: TransactionTooLargeException) {
            fragment.lifecycleScope.launch {
                restartAppAfterNavigationError(fragment)
            }
        } catch (e: Exception) {
            // A null message is logged as an empty string.
            fragment.mActivity.printLog(e.message ?: "")
        }
    }
}
