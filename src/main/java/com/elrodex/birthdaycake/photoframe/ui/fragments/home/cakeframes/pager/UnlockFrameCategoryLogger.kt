/*
 * Logs the size of a non-null tag list at error level; null does nothing.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import android.util.Log

internal val unlockFrameCategoryLogger: (ArrayList<Int>?) -> Unit = { tags ->
  tags?.let { Log.e("Sam", "UnlockFrameCat- ${it.size}") }
}
