/*
 * Handles the home screen's age calculator button once interstitial readiness is known. With no ad
 * ready, it counts the click, sends two analytics events and navigates to the age calculator graph
 * right away. Otherwise it passes those same steps to AppLovinShowInterstitial as its lambda. A
 * TransactionTooLargeException during these steps shows a toast and launches a restart action in
 * the fragment's lifecycleScope; any other exception only has its message logged.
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

internal class AgeCalcInterstitialCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(isInterstitialReady: Boolean) {
        if (!isInterstitialReady) { // AD is not ready
            try {
                // checkAndUpdateClickCount runs before the events and navigation, so the click is
                // counted even if navigate later throws.
                checkAndUpdateClickCount()
                fragment.firebase.pushEvent(NewEventKeys.MAIN_SCREEN_AGE_CALCULATOR_BTN, null)
                fragment.firebase.pushEvent(NewEventKeys.HOME_SCREEN_CALCULATE_BTN, null)
                fragment.navController.navigate(HomeFragmentDirections.actionHomeToAgeCalculatorGraph())
            } catch (_: TransactionTooLargeException) {
                fragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                fragment.lifecycleScope.launch { CalcRestartAction(fragment)(this) }
            } catch (e: Exception) {
                fragment.printLog(e.message.toString())
            }
        } else {
            fragment.mActivity.AppLovinShowInterstitial {
                try {
                    checkAndUpdateClickCount()
                    fragment.firebase.pushEvent(NewEventKeys.MAIN_SCREEN_AGE_CALCULATOR_BTN, null)
                    fragment.firebase.pushEvent(NewEventKeys.HOME_SCREEN_CALCULATE_BTN, null)
                    fragment.navController.navigate(HomeFragmentDirections.actionHomeToAgeCalculatorGraph())
                } catch (_: TransactionTooLargeException) {
                    fragment.mContext.showToasts("Something went wrong...Sorry for Inconvenience... Restarting App!")
                    // This branch uses CalcNavRestartAction, while the no-ad branch uses
                    // CalcRestartAction; both wait one second and then call restartApp.
                    fragment.lifecycleScope.launch { CalcNavRestartAction(fragment)(this) }
                } catch (e: Exception) {
                    fragment.printLog(e.message.toString())
                }
            }
        }
    }
}
