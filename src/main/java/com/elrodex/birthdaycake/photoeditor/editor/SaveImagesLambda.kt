/*
 * Writes a bitmap as a PNG into a folder named from appName and childFolderName, and returns a URI
 * for it, or null on failure. From Android Q on, it inserts a pending MediaStore entry, streams
 * the PNG into it, then clears the pending flag; on an IOException it deletes the half-written
 * entry. On older versions it writes a file under external storage, asks the media scanner to
 * index it, and converts the path to a URI.
 */
package com.elrodex.birthdaycake.photoeditor.editor

import android.content.ContentResolver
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
import kotlin.jvm.internal.Ref

internal class SaveImagesLambda(
    private val context: Context,
    private val appName: String,
    private val childFolderName: String,
    private val imageTitle: String,
    private val imageExtension: String,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke(): Uri? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver: ContentResolver = context.contentResolver
                // Kept in a ref so the IOException handler can reach the entry inserted inside the
                // try block.
                val uri = Ref.ObjectRef<Uri>()
                return try {
                    // The entry stays pending until the bitmap has been written
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, imageTitle)
                        put(MediaStore.MediaColumns.MIME_TYPE, imageExtension)
                        // For example, appName "Cake" and childFolderName "Edits" give the
                        // relative path Pictures/Cake/Edits.
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + appName+"/"+childFolderName)
                        put(MediaStore.Images.Media.IS_PENDING, 1)
                    }

                    val insertedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    uri.element = insertedUri

                    // If insert returns null, nothing is written and the method falls through to
                    // return null.
                    if (insertedUri != null) {
                        // A null stream and a failed compress both throw IOException, which leads
                        // to the cleanup below.
                        resolver.openOutputStream(insertedUri)?.use { outputStream ->
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                                throw IOException("Failed to save bitmap.")
                            }
                        } ?: throw IOException("Failed to open output stream.")

                        // The same ContentValues is reused with only IS_PENDING set to 0, so the
                        // update publishes the finished entry without sending the other columns
                        // again.
                        contentValues.clear()
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                        context.contentResolver.update(insertedUri, contentValues, null, null)
                        return insertedUri
                    }
                    null
                } catch (ioException: IOException) {
                // Removes the entry inserted above so a failed write leaves no empty pending image
                // behind; a null insert leaves nothing to delete.
                uri.element?.let {
                    resolver.delete(it, null, null)
                }
                    null
                } catch (ignored: Exception) {
                    null
                }
            } else {
                // Before Q, the image goes to external storage root/appName/childFolderName, for
                // example .../Cake/Edits/title.png.
                val imagesDir = (Environment.getExternalStorageDirectory()
                    .toString() + File.separator + appName)
                // Any exception while creating folders, writing or resolving the URI returns null.
                return try {
                    var file = File(imagesDir)
                    // mkdir creates only one level, so the app folder has to exist before the
                    // child folder inside it is made.
                    if (!file.exists()) {
                        file.mkdir()
                    }
                    val directory = File(file.absolutePath, childFolderName)
                    if (!directory.exists()) {
                        directory.mkdir()
                    }
                    // The file name is imageTitle plus ".png", and FileOutputStream overwrites any
                    // existing file with that name.
                    file = File(directory.absolutePath, "$imageTitle.png")
                    FileOutputStream(file).use { fileOutputStream ->
                        bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            fileOutputStream
                        )
                    }
                    // Makes the new file visible to media queries; the completion callback is
                    // empty and the method does not wait for the scan.
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(file.toString()),
                        null
                    ) { path, uri -> }
                    context.getUriOfPath(file.absolutePath)
                } catch (e: Exception) {
                    null
                }

            }

    }
}
