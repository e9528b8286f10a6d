/*
 * Waits 500 ms, then opens the home destination only if the activity is neither finishing nor
 * destroyed.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import kotlinx.coroutines.delay

suspend fun MainActivity.intent() {
    delay(500)
    if (!isFinishing && !isDestroyed)
        navController.navigate(NavGraphMainDirections.actionGlobalHome())
}
