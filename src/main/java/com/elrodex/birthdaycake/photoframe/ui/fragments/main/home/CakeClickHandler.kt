/*
 * Acts as a Boolean callback for the cake button. When the flag is false, it counts the click,
 * logs an analytics event and navigates to the cake frames screen at once. When it is true, those
 * steps are handed to CakeFailureHandler through the interstitial helper's callback. An oversized
 * binder transaction during the steps ends in a toast and a delayed restart, while any other
 * exception is only logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.analytics.NewEventKeys
import com.example.gallery.helper.showToasts
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.launch

// Cake button: navigates directly, or shows an interstitial first when showAd is set
internal class CakeClickHandler(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(showAd: Boolean) {
        if (!showAd) {
            try {
                checkAndUpdateClickCount()
                fragment.firebase.pushEvent(NewEventKeys.HOME_SCREEN_CAKE_BTN, null)
                fragment.navController.navigate(HomeFragmentDirections.actionHomeToCakeFramesFragment())
            } catch (e: TransactionTooLargeException) {
                showToasts(
                    fragment.mContext,
                    "Something went wrong...Sorry for Inconvenience... Restarting App!"
                )
                // The coroutine is launched in the fragment's lifecycle scope, so the pending
                // restart is dropped if the fragment is destroyed during the delay.
                fragment.lifecycleScope.launch { fragment.restartAfterDelayForCake() }
            } catch (e: Exception) {
                fragment.printLog("${e.message}")
            }
        } else {
            // The handler is built inside the callback, so nothing is counted, logged or navigated
            // until the ad helper calls back.
            fragment.mActivity.AppLovinShowInterstitial { CakeFailureHandler(fragment).invoke(it) }
        }
    }
}
