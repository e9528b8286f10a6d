/*
 * Sends the user to the home destination. It runs the click-count check, clears the activity's
 * view-model store, hides the app bar, pushes two button events, marks HOME in the view model and
 * then navigates. A TransactionTooLargeException during navigation shows a toast and restarts the
 * app a second later.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.analytics.Constants
import com.example.analytics.NewEventKeys
import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.mobileads.helper.hide
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.databinding.ActivityMainBinding
import com.elrodex.birthdaycake.photoframe.ui.enums.BottomNav
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeNavigation(private val activity: MainActivity, private val binding: ActivityMainBinding) : (Boolean) -> Unit {
    /**
     * The Boolean argument is never read, so every value takes the same path.
     */
    override fun invoke(it: Boolean) {
        checkAndUpdateClickCount()
        activity.viewModelStore.clear()
        binding.apply {
            hide(appBarLayout)
        }
        activity.firebase.pushEvent(NewEventKeys.SHARE_SCREEN_HOME_BTN, Constants.navigationTrack)
        activity.firebase.pushEvent(NewEventKeys.MAIN_SCREEN_HOME_BTN, null)
        activity.viewModel.bottomNav = BottomNav.HOME
        try {
            activity.navController.navigate(NavGraphMainDirections.actionGlobalHome())
        } catch (e: TransactionTooLargeException) {
            // The toast, 1000 ms delay and restart run in the activity's lifecycle scope, so the
            // caller is not blocked and the job ends if that lifecycle is destroyed.
            activity.lifecycleScope.launch {
                showToast(activity, "Something went wrong...Sorry for Inconvenience... Restarting App!")
                delay(1000)
                activity.restartApp()
            }
        } catch (_: Exception) {
            // Other navigation failures are ignored
        }
    }

}
