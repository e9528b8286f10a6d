/*
 * Copies an existing video file into public movie storage under an appName folder and returns a
 * Uri for the copy. On Android Q and later it inserts a pending MediaStore video row and copies
 * the file bytes into it. It then clears the pending flag, and if any step throws IOException it
 * deletes the row and rethrows. On older versions it creates the Movies/appName directory and
 * copies the file there with plain streams.
 */
package com.example.gallery.repositories

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.example.gallery.models.Video

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

internal class SaveVideoBlock(
    private val context: Context,
    private val appName: String,
    private val video: Video,
    private val videoFile: File
) {
    /**
     * Returns a MediaStore content Uri on Q and later, or a file Uri on older versions.
     */
    fun save(): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver

            val fileInfo = ContentValues().also {
                it.put(MediaStore.MediaColumns.DISPLAY_NAME, video.title)
                it.put(MediaStore.MediaColumns.MIME_TYPE, video.extension)
                it.put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_MOVIES}/${appName}")
                // The row stays hidden from other apps until IS_PENDING is reset to 0 after both
                // copies.
                it.put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            var uri: Uri? = null

             try {
                // A null from insert becomes an IOException so the catch block treats it like a
                // failed copy.
                uri = resolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    fileInfo
                ) ?: throw IOException("Failed to create new MediaStore record.")

                 resolver.openOutputStream(uri)?.use { stream ->
                     FileInputStream(videoFile).use { inputStream ->
                         val buffer = ByteArray(8192)
                         var len: Int
                         // read returns -1 at end of stream, ending the loop; each pass writes
                         // only the len bytes actually read into the 8 KiB buffer.
                         while (inputStream.read(buffer).also { len = it } > 0)
                             stream.write(buffer, 0, len)
                     }
                 } ?: throw IOException("Failed to open output stream.")

                 // Reopens the same row in "w" mode and copies the source file again through its
                 // raw file descriptor; if the descriptor is null, this step is skipped without an
                 // error.
                 context.contentResolver.openFileDescriptor(uri, "w")?.use {
                     FileOutputStream(it.fileDescriptor).use { fos ->
                         FileInputStream(videoFile).use { inputStream ->
                             val buffer = ByteArray(8192)
                             var len: Int
                             while (inputStream.read(buffer).also { len = it } > 0)
                                 fos.write(buffer, 0, len)
                         }
                     }
                 }
                 // Cleared so the update changes only IS_PENDING and keeps the inserted name, type
                 // and path.
                 fileInfo.clear()
                 fileInfo.put(MediaStore.MediaColumns.IS_PENDING, 0)
                 context.contentResolver.update(uri, fileInfo, null, null)

                uri
            } catch (e: IOException) {
                // Deletes the row only if insert succeeded; exceptions other than IOException
                // bypass this.
                uri?.let { orphanUri ->
                    // Don't leave an orphan entry in the MediaStore
                    resolver.delete(orphanUri, null, null)
                }
                throw e
            }
        } else {
             // mkdirs also creates the public movies directory and a nested appName path.
             val docFolder =
                 Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
             val moviesPath = docFolder.toString() + File.separator + appName
             val moviesDir = File(moviesPath)

             // Create folder if not exists
             if (!moviesDir.exists()) {
                 moviesDir.mkdirs()
             }

            // Example: title "clip" and extension "mp4" give <Movies>/<appName>/clip.mp4.
            val destinationFile = File(moviesPath, video.title.plus(".").plus(video.extension))

            val fos = FileOutputStream(destinationFile)

             fos.use { output ->
                 FileInputStream(videoFile).use { input ->
                     val buffer = ByteArray(8 * 1024)
                     var read: Int
                     while (input.read(buffer).also { read = it } > 0) {
                         output.write(buffer, 0, read)
                     }
                 }
             }
            Uri.fromFile(destinationFile)
        }
    }
}
