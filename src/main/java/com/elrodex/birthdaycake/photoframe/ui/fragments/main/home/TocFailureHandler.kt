/*
 * Runs as the interstitial's completion callback for the text-on-cake button and repeats the
 * direct path of TocClickHandler: click count, analytics event, then navigation to the text on
 * cake screen. An oversized transaction leads to a toast and restartAfterDelayForTocFailure, and
 * any other exception is only logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.analytics.NewEventKeys
import com.example.gallery.helper.showToasts
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.launch

// Callback of the interstitial on the text-on-cake button: opens the text on cake screen
internal class TocFailureHandler(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(adShown: Boolean) {
        try {
            // The count and the event are recorded before navigating, so both stay recorded even
            // when navigate throws.
            checkAndUpdateClickCount()
            fragment.firebase.pushEvent(NewEventKeys.HOME_SCREEN_TOC_BTN, null)
            fragment.navController.navigate(HomeFragmentDirections.actionHomeToTextOnCakeFragment())
        } catch (e: TransactionTooLargeException) {
            showToasts(
                fragment.mContext,
                "Something went wrong...Sorry for Inconvenience... Restarting App!"
            )
            fragment.lifecycleScope.launch { fragment.restartAfterDelayForTocFailure() }
        } catch (e: Exception) {
            fragment.printLog("${e.message}")
        }
    }
}
