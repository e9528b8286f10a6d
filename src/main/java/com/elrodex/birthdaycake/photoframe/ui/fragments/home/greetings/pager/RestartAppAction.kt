/*
 * Shows an apology toast, waits one second, then restarts the app; as a suspend operator it must
 * be called from a coroutine.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import com.example.agecalculator.common.showToast
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

internal class RestartAppAction(
   private val fragment: GreetingsContentFragment
) {
    suspend operator fun invoke() {
        fragment.mContext.run {
            showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
            delay(1000)
            restartApp()
        }
    }
}
