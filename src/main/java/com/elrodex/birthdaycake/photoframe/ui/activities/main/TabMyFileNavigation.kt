/*
 * Acts as a completion callback that navigates to the my-file destination and pushes the my-work
 * event only after navigation succeeds.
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

class TabMyFileNavigation(private val activity: MainActivity) : (Boolean) -> Unit {
    /**
     * The Boolean passed in is ignored, so navigation runs whatever value the caller reports.
     */
    override fun invoke(it: Boolean) {
        try {
            activity.navController.navigate(NavGraphMainDirections.actionGlobalMyFile())
            activity.firebase.pushEvent(NewEventKeys.MAIN_SCREEN_MY_WORK_BTN, null)
        } catch (e: TransactionTooLargeException) {
            activity.lifecycleScope.launch {
                showToast(activity, "Something went wrong...Sorry for Inconvenience... Restarting App!")
                delay(1000)
                activity.restartApp()
            }
        } catch (e: Exception) {
            // Other failures are only logged, with a null message logged as an empty string.
            printLog(activity, e.message ?: "")
        }
    }

}
