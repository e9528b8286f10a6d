/*
 * Runs the home screen's collage action behind an interstitial ad flow. When the ad callback
 * reports false, it sends two analytics events and navigates from home into the collage graph.
 * When the callback reports true, a second ad step runs the same steps in its own callback. Both
 * branches handle errors the same way: a TransactionTooLargeException shows a toast and restarts
 * the app a second later, and any other exception is only logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.analytics.NewEventKeys
import com.example.gallery.helper.showToasts
import com.example.mobileads.helper.AppLovinShowInterstitial
import com.example.mobileads.helper.showInterstitial
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Same flow as CollageAdAction, but without calling checkAndUpdateClickCount before the events.
 */
internal class CollageAdFallbackAction(private val fragment: HomeFragment) : Function0<Unit> {
    /**
     * As a Function0<Unit>, an instance can be passed wherever a () -> Unit is expected. Each call
     * starts a fresh ad flow, and nothing is kept between calls beyond the fragment reference.
     */
    override fun invoke() {
        // No attached activity means nothing runs: no events, no navigation.
        fragment.activity?.showInterstitial(onShowAdCompletedAction = { isDismiss ->
            if (!isDismiss) {
                // Both events are sent before navigate, so they are still recorded if navigation
                // throws. The specific TransactionTooLargeException catch comes first; otherwise
                // the general Exception branch would take it.
                try {
                    fragment.firebase.pushEvent(NewEventKeys.MAIN_SCREEN_COLLAGE_BTN, null)
                    fragment.firebase.pushEvent(NewEventKeys.HOME_SCREEN_COLLAGE_BTN, null)
                    fragment.navController.navigate(HomeFragmentDirections.actionHomeToCollageNavGraph())
                } catch (e: TransactionTooLargeException) {
                    fragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                    // Cancelled if the fragment is destroyed within the 1000 ms delay.
                    fragment.lifecycleScope.launch {
                        delay(1000)
                        fragment.mContext.restartApp()
                    }
                } catch (e: Exception) {
                    // Any other failure is swallowed after logging its message, navigation
                    // failures included. An exception with no message logs the text "null".
                    fragment.printLog(e.message.toString())
                }
            } else {
                // Second interstitial when isDismiss is true; its callback argument is ignored.
                fragment.mActivity.AppLovinShowInterstitial(onShowAdCompletedAction = { _ ->
                    try {
                        // These are the same steps as the first branch, run inside the second ad's
                        // callback, so they happen only once that ad flow completes.
                        fragment.firebase.pushEvent(NewEventKeys.MAIN_SCREEN_COLLAGE_BTN, null)
                        fragment.firebase.pushEvent(NewEventKeys.HOME_SCREEN_COLLAGE_BTN, null)
                        fragment.navController.navigate(HomeFragmentDirections.actionHomeToCollageNavGraph())
                    } catch (e: TransactionTooLargeException) {
                        fragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                        fragment.lifecycleScope.launch {
                            delay(1000)
                            fragment.mContext.restartApp()
                        }
                    } catch (e: Exception) {
                        fragment.printLog(e.message.toString())
                    }
                })
            }
        })
    }
}
