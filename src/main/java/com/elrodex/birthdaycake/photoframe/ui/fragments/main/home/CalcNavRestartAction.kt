/*
 * Waits one second inside the caller's coroutine, then calls restartApp on the fragment's context.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.elrodex.birthdaycake.myassets.helpers.restartApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CalcNavRestartAction(private val fragment: HomeFragment) {
    suspend operator fun invoke(it: CoroutineScope) {
        // The delay suspends without blocking, so the caller's toast can show first.
        delay(1000)
        fragment.mContext.restartApp()
    }
}
