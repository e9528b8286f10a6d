/*
 * Performs the deferred move to the greetings text editor that CrossPromoResultHandler stores on
 * the fragment as crossPromoAction. It takes no arguments, so the fragment and body are captured
 * when it is built. The fragment's state is checked only when invoke runs.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsFragmentDirections
import kotlinx.coroutines.launch

class NavigateToGreetingsEditor(private val fragment: GreetingsContentFragment, private val body: FrameBody) : () -> Unit {
    override fun invoke() {
        // The outer catch drops, without logging, any exception from the guard or the flag update.
        try {
            if (!fragment.isAdded || !fragment.isVisible || fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) return
            Constants.navigateFromLockAsset = Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
            try {
                // A null file means no navigation, and a null state or id is sent as an empty
                // string.
                body.file?.let {
                    fragment.navController.navigate(
                        GreetingsFragmentDirections.actionGreetingsFragmentToCakeTextAndGreetingFragment(
                            editorType = EditorType.GREETINGS.name,
                            finalImage = it,
                            state = body.state ?: "",
                            isFromHome = false,
                            fileId = body.id?.toString() ?: ""
                        )
                    )
                }
            } catch (_: TransactionTooLargeException) {
                // Navigation arguments too large: notify and restart the app
                fragment.lifecycleScope.launch { RestartAfterErrorForEditorNavigation(fragment).run() }
            } catch (e: Exception) {
                // Failures logged here do not reach the outer catch.
                fragment.mActivity.printLog(e.message ?: "")
            }
        } catch (_: Exception) {
        }
    }
}
