/*
 * Runs when navigating home fails without a cross-promo: it shows the apology toast, pauses one
 * second, and then restarts the app.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

import kotlinx.coroutines.delay

suspend fun CollageEditorFragment.restartAppAfterFailureFromAd() {
    mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
    delay(1000)
    this.mContext.restartApp()
}
