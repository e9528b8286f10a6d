package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.content.Context
import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

suspend fun restartAppAfterError(context: Context) {
    context.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")
    // The suspending one-second delay keeps the toast visible before the restart without blocking
    // the thread.
    delay(1000)
    context.restartApp()
}

/**
 * Callers launch this in the fragment's lifecycleScope from the navigation error handlers.
 */
suspend fun restartAppAfterError(fragment: CollageEditorFragment) {
    // Tell the user, then restart the app after a short delay
    fragment.mContext.showToast("Something went wrong...Sorry for Inconvenience... Restarting App!")

    // Restart the app

    delay(
        1000
    )

    // If the scope is cancelled during the delay, this line is never reached and no restart
    // happens.
    fragment.mContext.restartApp()
}
