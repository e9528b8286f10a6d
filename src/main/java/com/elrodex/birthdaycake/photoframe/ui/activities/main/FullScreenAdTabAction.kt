/*
 * Puts navigation to the actionGlobalMyFile destination behind a full-screen ad check. It calls
 * checkAndShowFullScreenAd with zero waiting time, and navigation and the analytics event run
 * inside its onComplete callback. A TransactionTooLargeException shows a toast, waits one second
 * in the lifecycle scope and restarts the app, while other exceptions are only logged.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import android.os.TransactionTooLargeException
import androidx.lifecycle.lifecycleScope
import com.example.analytics.NewEventKeys
import com.example.mobileads.helper.checkAndShowFullScreenAd
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FullScreenAdTabAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.checkAndShowFullScreenAd(
            waitingTime = 0L,
            onComplete = {
                try {
                    activity.navController.navigate(NavGraphMainDirections.actionGlobalMyFile())
                    // Sits after navigate inside the try, so the event is recorded only when
                    // navigation did not throw.
                    activity.firebase.pushEvent(NewEventKeys.MAIN_SCREEN_MY_WORK_BTN, null)
                } catch (e: TransactionTooLargeException) {
                    activity.lifecycleScope.launch {
                        activity.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
                        delay(1000)
                        activity.restartApp()
                    }
                } catch (e: Exception) {
                    activity.printLog(e.message ?: "")
                }
            }
        )
    }
}
