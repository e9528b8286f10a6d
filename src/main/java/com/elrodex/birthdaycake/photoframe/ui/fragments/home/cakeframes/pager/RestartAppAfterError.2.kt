package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

import com.example.mobileads.helper.showToast
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import kotlinx.coroutines.delay

/**
 * Must be called from a coroutine while the fragment is attached, because mContext is lateinit.
 * The one-second delay leaves the toast visible before the restart.
 */
suspend fun restartAppAfterError(fragment: CakeFrameContentFragment) {
  fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
  delay(1000)
  fragment.mContext.restartApp()
}
