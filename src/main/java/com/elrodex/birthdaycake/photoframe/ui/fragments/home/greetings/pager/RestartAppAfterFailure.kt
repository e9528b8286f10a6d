/*
 * Shows an apology toast, waits one second inside the caller's coroutine, then restarts the app
 * through the fragment's stored context.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import com.example.agecalculator.common.showToast
import com.elrodex.birthdaycake.myassets.helpers.restartApp

import kotlinx.coroutines.delay

internal suspend fun GreetingsContentFragment.restartAppAfterFailure() {
    mContext.showToast(
        "Something went wrong...Sorry for Inconvenience... Restarting App!"
    )
    delay(1_000)
    mContext.restartApp()
}
