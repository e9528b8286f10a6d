/*
 * Converts a picked image URI into a file and then shows the activity's feedback dialog with it.
 * Conversion runs on the caller's dispatcher, while activity fields and the dialog are touched
 * only on Main. A null URI gives a null file, and any exception ends in a retry toast.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

import android.net.Uri
import com.elrodex.birthdaycake.myassets.helpers.fileFromContentUri
import com.elrodex.birthdaycake.myassets.helpers.updateDialogContent
import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GalleryPickerCallback(
    private val imgUri: Uri?,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val file = imgUri?.let { it.fileFromContentUri(activity) }
            withContext(Dispatchers.Main) {
                // When the activity is finishing or destroyed the new file is dropped, yet the
                // dialog step below still runs with the previous feedbackImage.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.feedbackImage = file
                }
                // This part shows the dialog
                activity.feedbackDialog?.let { dialog ->
                    if (!dialog.isShowing) {
                        // Content is refreshed and shown only when the dialog is not already
                        // visible, so an open dialog keeps what it shows.
                        dialog.updateDialogContent(activity.applicationContext, activity.feedbackText, activity.feedbackImage)
                        dialog.show()
                    }
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                activity.showToast("Sorry try again.")
            }
        }
    }
}
