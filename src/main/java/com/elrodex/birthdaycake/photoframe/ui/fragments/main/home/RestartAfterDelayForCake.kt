/*
 * Suspends for one second, then restarts the app through the fragment's context; CakeClickHandler
 * calls it.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

internal suspend fun HomeFragment.restartAfterDelayForCake() {
    delay(1000)
    this.mContext.restartApp()
}
