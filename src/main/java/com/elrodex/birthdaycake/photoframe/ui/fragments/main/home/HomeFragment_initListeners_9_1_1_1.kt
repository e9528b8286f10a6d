/*
 * Suspends one second without blocking the thread, then calls restartApp on the fragment's
 * mContext.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

suspend fun HomeFragment_initListeners_9_1_1_1(fragment: HomeFragment) {
    delay(1000)
    fragment.mContext.restartApp()
}
