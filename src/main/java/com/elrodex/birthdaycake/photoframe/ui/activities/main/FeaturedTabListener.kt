/*
 * Navigates the main activity to the featured destination when invoked as a (Boolean) -> Unit
 * callback, and ignores the boolean. If navigation throws TransactionTooLargeException, it shows a
 * toast, waits one second and restarts the app. Any other exception is only logged. The analytics
 * event is pushed after the try block, so it is sent even when navigation failed.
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

    internal class FeaturedTabListener(private val activity: MainActivity) : (Boolean) -> Unit {
        override fun invoke(isAdLoaded: Boolean) {
            try {
                activity. navController.navigate(NavGraphMainDirections.actionGlobalFeatured())
            } catch (e: TransactionTooLargeException) {
                // Running in the activity's lifecycle scope keeps the one-second delay from
                // blocking the caller and cancels it if the activity is destroyed first.
                activity. lifecycleScope.launch {
                    activity.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
                    delay(1000)
                    activity.restartApp()
                }
            } catch (e: Exception) {
                activity. printLog(e.message ?: "")
            }
            activity.firebase.pushEvent(NewEventKeys.MAIN_SCREEN_FEATURE_BTN, null)
        }
    }
