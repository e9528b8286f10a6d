/*
 * Navigates the main activity to the home destination when invoked as a (Boolean) -> Unit
 * callback, and ignores the boolean. A TransactionTooLargeException triggers a toast, a one-second
 * delay and an app restart in the activity's lifecycle scope, while other exceptions are only
 * logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.analytics.NewEventKeys
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HomeTabListener(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isAdLoaded: Boolean) {
        try {
            activity.navController.navigate(NavGraphMainDirections.actionGlobalHome())
            // Pushed only after navigate returns normally, so a failed navigation records no
            // event.
            activity.firebase.pushEvent(NewEventKeys.MAIN_SCREEN_HOME_BTN, null)
        } catch (e: TransactionTooLargeException) {
            activity. lifecycleScope.launch {
                activity.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
                delay(1000)
                activity.restartApp()
            }
        } catch (e: Exception) {
            activity. printLog(e.message ?: "")
        }
    }
}
