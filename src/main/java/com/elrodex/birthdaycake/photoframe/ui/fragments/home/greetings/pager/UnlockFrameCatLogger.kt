/*
 * A callable object that logs the count of unlocked frame ids at error level and does nothing when
 * the list is null.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager

import android.util.Log

object UnlockFrameCatLogger : (ArrayList<Int>?) -> Unit {
    override fun invoke(unlockedFrameIds: ArrayList<Int>?) {
        unlockedFrameIds?.let {
            Log.e("FrameDebug", "UnlockFrameCat- ${it.size}")
        }
    }
}
