/*
 * Logs how many unlocked frame categories were stored after a write. A null list logs nothing.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import android.util.Log

object UnlockedCategoriesLogger : Function1<ArrayList<Int>?, Unit> {
    override fun invoke(data: ArrayList<Int>?) {
         if (data != null) {
            Log.e("FrameDebug","UnlockFrameCat- "+data.size)
         }
    }
}
