package com.elrodex.birthdaycake.collagemaker.fragments.collage

import com.elrodex.birthdaycake.myassets.helpers.restartApp
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.delay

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
