/*
 * Deletes the fragment's deletedImageUri from external storage, and does nothing when it is null.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

internal suspend fun MyFilesContentFragment.deleteDeletedImageUri() {
    val uri = deletedImageUri ?: return
    deleteUriFromExternalStorage(uri)
}
