/*
 * InterstitialResultHandler runs this on an oversized navigation transaction. Being suspend, it
 * must run in a coroutine, and it restarts one second after the toast.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import com.example.agecalculator.common.showToast
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

class RestartAfterErrorForInterstitial(private val fragment: GreetingsContentFragment) {
    suspend fun run() {
        fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
        delay(1000L)
        fragment.mContext.restartApp()
    }
}
