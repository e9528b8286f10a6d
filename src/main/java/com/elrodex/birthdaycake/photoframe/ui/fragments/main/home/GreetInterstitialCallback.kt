/*
 * Handles the home screen's greeting button from the interstitial readiness flag. With no ad
 * ready, it counts the click, sends one analytics event and navigates straight to the greetings
 * fragment. Otherwise it hands those same steps to AppLovinShowInterstitial. After a
 * TransactionTooLargeException, the one-second wait and restartApp call are written inline here
 * rather than through a restart action class.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import android.os.TransactionTooLargeException

import androidx.lifecycle.lifecycleScope

import com.example.analytics.NewEventKeys
import com.example.gallery.helper.showToasts
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class GreetInterstitialCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(isInterstitialReady: Boolean) {
        if (!isInterstitialReady) { // AD is not ready
            try {
                checkAndUpdateClickCount()
                fragment.firebase.pushEvent(NewEventKeys.HOME_SCREEN_GREET_BTN, null)
                fragment.navController.navigate(HomeFragmentDirections.actionHomeToGreetingsFragment())
            } catch (_: TransactionTooLargeException) {
                fragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                // The delay suspends instead of blocking the main thread, and lifecycleScope
                // cancels this coroutine with the fragment, in which case restartApp is never
                // reached.
                fragment.lifecycleScope.launch {
                    delay(1000)
                    fragment.mContext.restartApp()
                }
            } catch (e: Exception) {
                // Any other failure, such as navigate throwing, is only logged through printLog;
                // the user stays on the home screen with no message.
                fragment.printLog(e.message.toString())
            }
        } else {
            fragment.mActivity.AppLovinShowInterstitial {
                try {
                    checkAndUpdateClickCount()
                    fragment.firebase.pushEvent(NewEventKeys.HOME_SCREEN_GREET_BTN, null)
                    fragment.navController.navigate(HomeFragmentDirections.actionHomeToGreetingsFragment())
                } catch (_: TransactionTooLargeException) {
                    fragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                    fragment.lifecycleScope.launch {
                        delay(1000)
                        fragment.mContext.restartApp()
                    }
                } catch (e: Exception) {
                    fragment.printLog(e.message.toString())
                }
            }
        }
    }
}
