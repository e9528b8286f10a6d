/*
 * Suspends for one second, then calls restartApp on the fragment's mContext, with the same body as
 * CalcNavRestartAction.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.elrodex.birthdaycake.myassets.helpers.restartApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CalcRestartAction(private val fragment: HomeFragment) {
    suspend operator fun invoke(it: CoroutineScope) {
        // The delay is 1000 milliseconds, so one second.
        delay(1000)
        fragment.mContext.restartApp()
    }
}
