package com.example.slideshow.movie

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.elrodex.birthdaycake.myassets.helpers.enums.Folders
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture

/**
 * Writes a PhotoMovie as an H.264 MP4 (pure-Java encoder) and files it in the app's SLIDESHOW
 * video folder, Movies/PhotoOnCake/SLIDESHOW, where My Files (GalleryRepo) looks for slideshows.
 */
class MovieRecorder(private val context: Context) {

    /**
     * Encodes every frame into the cache file, then copies it into the media store. Returns the
     * saved video's Uri. Slow: call it off the main thread.
     */
    @Throws(IOException::class)
    fun save(movie: PhotoMovie): Uri {
        val file = File(context.cacheDir, CACHE_NAME)
        encode(movie, file)
        return publish(file, "SlideShow_${System.currentTimeMillis()}.mp4")
    }

    @Throws(IOException::class)
    fun encode(movie: PhotoMovie, file: File) {
        val encoder = SequenceEncoder.createSequenceEncoder(file, PhotoMovie.FPS)
        val frame = IntArray(PhotoMovie.WIDTH * PhotoMovie.HEIGHT)
        val picture = Picture.create(PhotoMovie.WIDTH, PhotoMovie.HEIGHT, ColorSpace.RGB)
        val data = picture.getPlaneData(0)
        for (index in 0 until movie.frameCount) {
            movie.renderFrame(index, frame)
            // The encoder takes interleaved RGB bytes shifted down by 128.
            for (i in frame.indices) {
                val c = frame[i]
                data[3 * i] = ((c shr 16 and 0xff) - 128).toByte()
                data[3 * i + 1] = ((c shr 8 and 0xff) - 128).toByte()
                data[3 * i + 2] = ((c and 0xff) - 128).toByte()
            }
            encoder.encodeNativeFrame(picture)
        }
        encoder.finish()
    }

    @Throws(IOException::class)
    private fun publish(file: File, title: String): Uri {
        val appName = APP_FOLDER
        val resolver = context.contentResolver
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().also {
                it.put(MediaStore.MediaColumns.DISPLAY_NAME, title)
                it.put(MediaStore.MediaColumns.MIME_TYPE, MIME_TYPE)
                it.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_MOVIES}/$appName/${Folders.SLIDESHOW.name}"
                )
                it.put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("Failed to create new MediaStore record.")
            try {
                resolver.openOutputStream(uri)?.use { output ->
                    FileInputStream(file).use { it.copyTo(output) }
                } ?: throw IOException("Failed to open output stream.")
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                uri
            } catch (e: IOException) {
                resolver.delete(uri, null, null)
                throw e
            }
        } else {
            val folder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "$appName/${Folders.SLIDESHOW.name}"
            )
            if (!folder.exists() && !folder.mkdirs()) throw IOException("Failed to create $folder")
            val destination = File(folder, title)
            file.copyTo(destination, overwrite = true)
            val values = ContentValues().also {
                it.put(MediaStore.MediaColumns.DISPLAY_NAME, title)
                it.put(MediaStore.MediaColumns.MIME_TYPE, MIME_TYPE)
                @Suppress("DEPRECATION")
                it.put(MediaStore.MediaColumns.DATA, destination.absolutePath)
            }
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: Uri.fromFile(destination)
        }
    }

    companion object {
        /** The last encoded slideshow, overwritten by the next save. */
        const val CACHE_NAME = "slideshow.mp4"
        private const val MIME_TYPE = "video/mp4"
        /** The app's folder under Movies, as GalleryRepo names it. */
        private const val APP_FOLDER = "PhotoOnCake"
    }
}
