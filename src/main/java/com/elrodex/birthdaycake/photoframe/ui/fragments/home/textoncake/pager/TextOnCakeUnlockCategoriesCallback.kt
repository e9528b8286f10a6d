/*
 * Receives the unlocked category list after a write and logs its size; a null list is ignored.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager

import android.util.Log

internal object TextOnCakeUnlockCategoriesCallback : (ArrayList<Int>?) -> Unit {
    override fun invoke(intList: ArrayList<Int>?) {
        if (intList != null) {
            Log.e("Dovrin", "UnlockFrameCat- ${intList.size}")
        }
    }
}
