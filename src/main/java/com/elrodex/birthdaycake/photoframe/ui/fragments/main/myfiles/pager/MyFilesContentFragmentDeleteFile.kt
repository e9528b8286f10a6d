/*
 * Deletes the file's external storage entry by parsed URI, then records that URI in
 * deletedImageUri.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import android.net.Uri
import com.example.gallery.models.File

suspend fun MyFilesContentFragment.deleteFileUri(file: File) {
    deleteUriFromExternalStorage(Uri.parse(file.uri))
    deletedImageUri = Uri.parse(file.uri)
}
