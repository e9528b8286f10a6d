/*
 * Routes a Boolean result either to the cross-promo helper or straight to the greetings text
 * editor. When true, a NavigateToGreetingsEditor for the same fragment and body is stored on the
 * fragment as crossPromoAction and handed over with its crossPromoInterstitialLauncher. When
 * false, this handler navigates by itself.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsFragmentDirections
import kotlinx.coroutines.launch

class CrossPromoResultHandler(private val fragment: GreetingsContentFragment, private val body: FrameBody) : (Boolean) -> Unit {
    override fun invoke(globalCrossPromoShown: Boolean) {
        if (globalCrossPromoShown) {
            fragment.crossPromoAction = NavigateToGreetingsEditor(fragment, body)
            fragment.crossPromoAction?.let {
                fragment.mActivity.showInterstitialCrossPromo(it, fragment.crossPromoInterstitialLauncher)
            }
            return
        }
        // If the fragment is not attached or not visible, or its activity is dying, the result is
        // dropped and no navigation happens.
        if (!fragment.isAdded || !fragment.isVisible || fragment.mActivity.isDestroyed || fragment.mActivity.isFinishing) return
        // The lock flag stays true only if both flags were true: navigateToFramesSelection false
        // with navigateFromLockAsset true leaves it false.
        Constants.navigateFromLockAsset = Constants.navigateToFramesSelection && Constants.navigateFromLockAsset
        try {
            // A null file skips navigation without any error, and a null state or id becomes an
            // empty string.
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
            fragment.lifecycleScope.launch { RestartAfterErrorForCrossPromo(fragment).run() }
        } catch (e: Exception) {
            // Any other failure is only logged, as an empty line when the exception has no
            // message.
            fragment.mActivity.printLog(e.message ?: "")
        }
    }
}
