/*
 * Saves a bitmap as a PNG in public picture storage under appName/childFolderName and returns a
 * Uri for it. On Android Q and later it inserts a pending MediaStore row, streams the compressed
 * bitmap into it and then clears the pending flag. If any step throws IOException, it deletes the
 * row and rethrows. On older versions it creates the folders directly, writes the file, asks the
 * media scanner to index it and builds the Uri from the path.
 */
package com.example.gallery.repositories

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.elrodex.birthdaycake.myassets.helpers.getUriOfPath

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class SaveImageBlock(
    private val context: Context,
    private val appName: String,
    private val childFolderName: String,
    private val imageTitle: String,
    private val imageExtension: String,
    private val bitmap: Bitmap
) {
    fun save(): Uri? {
        /**
         * We need to check android version as saving images differ with android version
         */
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver

            val fileInfo = ContentValues().also {
                it.put(MediaStore.MediaColumns.DISPLAY_NAME, imageTitle)
                it.put(MediaStore.MediaColumns.MIME_TYPE, imageExtension)
                it.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}/${appName}/${childFolderName}"
                )
                // IS_PENDING 1 hides the row from other apps while bytes are written; it is set
                // back to 0 only after the stream has closed.
                it.put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            var uri: Uri? = null

            return try {
                // insert returns null on failure; turning that into an IOException sends it
                // through the same cleanup path as a write error.
                uri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    fileInfo
                ) ?: throw IOException("Failed to create new MediaStore record.")

                resolver.openOutputStream(uri)?.use { stream ->
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                        throw IOException("Failed to save bitmap.")
                    }
                } ?: throw IOException("Failed to open output stream.")

                // Clearing first makes the update change only IS_PENDING, leaving the name, type
                // and path as inserted.
                fileInfo.clear()
                fileInfo.put(MediaStore.MediaColumns.IS_PENDING, 0)
                context.contentResolver.update(uri, fileInfo, null, null)

                uri
            } catch (e: IOException) {
                // uri is non-null only once insert has succeeded, so a failed insert leaves
                // nothing to delete; other exception types skip this cleanup.
                uri?.let { orphanUri ->
                    // Don't leave an orphan entry in the MediaStore
                    resolver.delete(orphanUri, null, null)
                }
                throw e
            }
        } else {
            val imagesDir = File(
                Environment.getExternalStorageDirectory().toString() + File.separator + appName
            )

            // Create folder if not exists
            if (!imagesDir.exists()) {
                // mkdir creates a single level, so the app folder has to exist before the child
                // folder below can be made.
                imagesDir.mkdir()
            }

            val folder = File(imagesDir.absolutePath, childFolderName)

            // Create sub folder if not exists
            if (!folder.exists()) {
                folder.mkdir()
            }


            // For example, title "cake" gives <external
            // storage>/<appName>/<childFolderName>/cake.png.
            val file = File(folder.absolutePath, "$imageTitle.png")
            FileOutputStream(file).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            }
            // The completion callback is empty, so save returns without waiting for the scan to
            // finish.
            MediaScannerConnection.scanFile(
                context, arrayOf(file.toString()),
                null
            ) { path, uri -> }
            val path = file.absolutePath
            return context.getUriOfPath(path)
        }
    }
}
