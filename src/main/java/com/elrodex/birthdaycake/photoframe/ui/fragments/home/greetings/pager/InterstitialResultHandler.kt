/*
 * Handles a Boolean result at the head of a chain that ends in the greetings text editor. When
 * true and the fragment has an activity, it calls AppLovinShowInterstitial with a
 * CrossPromoResultHandler as the completion callback, which may in turn defer to
 * NavigateToGreetingsEditor. When false, it navigates directly with the same guard, flag reset and
 * arguments.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsFragmentDirections
import kotlinx.coroutines.launch

class InterstitialResultHandler(private val fragment: GreetingsContentFragment, private val body: FrameBody) : (Boolean) -> Unit {
    override fun invoke(globalInterstitialShown: Boolean) {
        if (globalInterstitialShown) {
            // This reads the nullable activity, not mActivity, so with no activity a true result
            // ends here and nothing navigates.
            fragment.activity?.let {
                it.AppLovinShowInterstitial(onShowAdCompletedAction = CrossPromoResultHandler(fragment, body))
            }
            return
        }
        if (!fragment.isAdded || !fragment.isVisible || fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) return
        // This clears navigateFromLockAsset unless navigateToFramesSelection is also true.
        Constants.navigateFromLockAsset = Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
        try {
            // Nothing happens when file is null.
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
            fragment.lifecycleScope.launch { RestartAfterErrorForInterstitial(fragment).run() }
        } catch (e: Exception) {
            // Only the message is logged, and no restart follows.
            fragment.mActivity.printLog(e.message ?: "")
        }
    }
}
