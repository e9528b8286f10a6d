/*
 * Runs as the interstitial's completion callback for the cake button and repeats the direct path
 * of CakeClickHandler: click count, analytics event, then navigation to the cake frames screen.
 * Errors are split the same way. An oversized transaction leads to a toast and
 * restartAfterDelayForCakeFailure, and any other exception is only logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.analytics.NewEventKeys
import com.example.gallery.helper.showToasts
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.launch

// Callback of the interstitial on the cake button: opens the cake frames screen
internal class CakeFailureHandler(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(adShown: Boolean) {
        try {
            // The count and the event are recorded before navigating, so both stay recorded even
            // when navigate throws.
            checkAndUpdateClickCount()
            fragment.firebase.pushEvent(NewEventKeys.HOME_SCREEN_CAKE_BTN, null)
            fragment.navController.navigate(HomeFragmentDirections.actionHomeToCakeFramesFragment())
        } catch (e: TransactionTooLargeException) {
            showToasts(
                fragment.mContext,
                "Something went wrong...Sorry for Inconvenience... Restarting App!"
            )
            fragment.lifecycleScope.launch { fragment.restartAfterDelayForCakeFailure() }
        } catch (e: Exception) {
            fragment.printLog("${e.message}")
        }
    }
}
