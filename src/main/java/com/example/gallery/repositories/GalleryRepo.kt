/*
 * Loads images, videos and their folders from MediaStore on the IO dispatcher and saves bitmaps
 * and video files into the app's PhotoOnCake folders. Most loaders hand a query to load, which
 * wraps the result in a Response; getMyAppImages does this by hand because one query feeds five
 * LiveData. Queries share queryFolders, the two queryImages overloads and queryVideos, all sorted
 * newest first, and the app-folder filter switches form with the Android version.
 */
package com.example.gallery.repositories

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.gallery.enums.Folders
import com.example.gallery.enums.MediaType
import com.example.gallery.helper.Response
import com.example.gallery.models.File
import com.example.gallery.models.Folder
import com.example.gallery.models.Image
import com.example.gallery.models.Video
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the device's images and videos from MediaStore, and writes the app's own saves into it.
 * Each loader posts Loading and then Success or Error to the LiveData that its getter returns;
 * every injection gets its own instance, so each view model has its own LiveData.
 * "extension" holds the MIME type, as SaveImageBlock and SaveVideoBlock use it.
 */
class GalleryRepo @Inject constructor() {

    /**
     * getImages(folder) and getAllImages both write this one LiveData, so whichever posts last is
     * what observers hold.
     */
    private val images = MutableLiveData<Response<List<Image>>>()
    private val imageFolders = MutableLiveData<Response<List<Folder>>>()
    private val videos = MutableLiveData<Response<List<Video>>>()
    private val videoFolders = MutableLiveData<Response<List<Folder>>>()
    private val myAppImageFolders = MutableLiveData<Response<List<Folder>>>()
    private val myAppVideoFolders = MutableLiveData<Response<List<Folder>>>()
    /**
     * Typed as nullable, but getMyAppImages only ever posts a non-null list.
     */
    private val myAppImages = MutableLiveData<Response<List<File>?>>()
    /**
     * imagesFrames through imagesCollage are filled only by getMyAppImages from its one query, and
     * never get Loading or Error of their own.
     */
    private val imagesFrames = MutableLiveData<Response<List<Image>>>()
    private val imagesTextOnCake = MutableLiveData<Response<List<Image>>>()
    private val imagesGreetings = MutableLiveData<Response<List<Image>>>()
    private val imagesCollage = MutableLiveData<Response<List<Image>>>()

    /**
     * The no-argument getters return read-only views; the suspend overloads of the same names
     * taking a Context start the loads.
     */
    fun getImages(): LiveData<Response<List<Image>>> = images
    fun getImageFolders(): LiveData<Response<List<Folder>>> = imageFolders
    fun getVideos(): LiveData<Response<List<Video>>> = videos
    fun getVideoFolders(): LiveData<Response<List<Folder>>> = videoFolders
    fun getMyAppImageFolders(): LiveData<Response<List<Folder>>> = myAppImageFolders
    fun getMyAppVideoFolders(): LiveData<Response<List<Folder>>> = myAppVideoFolders
    fun getMyAppImages(): LiveData<Response<List<File>?>> = myAppImages
    fun getImagesFrames(): LiveData<Response<List<Image>>> = imagesFrames
    fun getImagesTextOnCake(): LiveData<Response<List<Image>>> = imagesTextOnCake
    fun getImagesGreetings(): LiveData<Response<List<Image>>> = imagesGreetings
    fun getImagesCollage(): LiveData<Response<List<Image>>> = imagesCollage

    suspend fun getImageFolders(context: Context) =
        load(imageFolders) { queryFolders(context, IMAGES, null, null) }

    /**
     * Matches the bucket id that queryFolders stored as Folder.id; a folder with id 42 queries
     * with the argument "42".
     */
    suspend fun getImages(context: Context, folder: Folder) =
        load(images) { queryImages(context, "${MediaStore.MediaColumns.BUCKET_ID} = ?", arrayOf(folder.id.toString())) }

    /**
     * No selection, so every image on the device is returned, into the same LiveData as
     * getImages(folder).
     */
    suspend fun getAllImages(context: Context) = load(images) { queryImages(context, null, null) }

    suspend fun getVideoFolders(context: Context) =
        load(videoFolders) { queryFolders(context, VIDEOS, null, null) }

    suspend fun getVideos(context: Context, folder: Folder) =
        load(videos) { queryVideos(context, "${MediaStore.MediaColumns.BUCKET_ID} = ?", arrayOf(folder.id.toString())) }

    /** Folders under Pictures/PhotoOnCake, where saveImage puts the app's pictures. */
    suspend fun getMyAppImageFolders(context: Context) =
        load(myAppImageFolders) { queryFolders(context, IMAGES, myAppSelection(), myAppArgs(PICTURES)) }

    /** Folders under Movies/PhotoOnCake, where saveVideo puts the app's videos. */
    suspend fun getMyAppVideoFolders(context: Context) =
        load(myAppVideoFolders) { queryFolders(context, VIDEOS, myAppSelection(), myAppArgs(MOVIES)) }

    /**
     * All the app's saved pictures as Files, newest first; the same pictures also go to the
     * per-editor lists by the folder they were saved in.
     */
    suspend fun getMyAppImages(context: Context) {
        // Loading goes to myAppImages only; the four per-editor lists keep their last value until
        // the query succeeds.
        myAppImages.postValue(Response.Loading())
        try {
            val saved = withContext(Dispatchers.IO) {
                // withBucket true keeps each picture's bucket name, its folder, for the per-editor
                // split below.
                queryImages(context, myAppSelection(), myAppArgs(PICTURES), withBucket = true)
            }
            myAppImages.postValue(Response.Success(saved.map { (image, _) ->
                File(image.uri.toString(), image.title, image.name, -1, image.extension, image.size, MediaType.IMAGES, false)
            }))
            // inFolder compares the bucket name with the enum constant's name exactly, so a
            // picture in Pictures/PhotoOnCake/FRAME lands in imagesFrames and a differently cased
            // folder matches none.
            imagesFrames.postValue(Response.Success(saved.inFolder(Folders.FRAME)))
            imagesTextOnCake.postValue(Response.Success(saved.inFolder(Folders.TEXT_ON_CAKE)))
            imagesGreetings.postValue(Response.Success(saved.inFolder(Folders.GREETING)))
            imagesCollage.postValue(Response.Success(saved.inFolder(Folders.COLLAGE)))
        } catch (e: Exception) {
            // Falls back to toString when the exception has no message, so the Error never carries
            // a null text.
            myAppImages.postValue(Response.Error(e.message ?: e.toString()))
        }
    }

    /** Saves the bitmap under Pictures/PhotoOnCake/[childFolderName]; null when the write fails. */
    suspend fun saveImage(context: Context, bitmap: Bitmap, childFolderName: String): Uri? =
        withContext(Dispatchers.IO) {
            try {
                // The file name is the current time in whole seconds: Date().time of 12345678 ms
                // gives "12345".
                SaveImageBlock(context, APP_FOLDER, childFolderName, (Date().time / 1000).toString(), "image/png", bitmap).save()
            } catch (e: Exception) {
                // Any failure in the block becomes null, so callers learn of it only through the
                // null Uri.
                null
            }
        }

    /** Copies the video file under Movies/PhotoOnCake/[childFolderName]; null when the copy fails. */
    suspend fun saveVideo(context: Context, video: Video, videoFile: java.io.File, childFolderName: String = Folders.SLIDESHOW.name): Uri? =
        withContext(Dispatchers.IO) {
            try {
                // Here the child folder is joined into the path string, while saveImage passes it
                // as its own argument; by default videos go under PhotoOnCake/SLIDESHOW.
                SaveVideoBlock(context, "$APP_FOLDER/$childFolderName", video, videoFile).save()
            } catch (e: Exception) {
                null
            }
        }

    /**
     * postValue may run from any thread; if Loading and Success are both posted before the main
     * thread runs, observers may see only Success. Exceptions thrown on IO are caught back on the
     * caller's dispatcher.
     */
    private suspend fun <T> load(target: MutableLiveData<Response<T>>, query: () -> T) {
        target.postValue(Response.Loading())
        try {
            target.postValue(Response.Success(withContext(Dispatchers.IO) { query() }))
        } catch (e: Exception) {
            target.postValue(Response.Error(e.message ?: e.toString()))
        }
    }

    /**
     * Filters by bucket name, then drops the names and returns only the Images.
     */
    private fun List<Pair<Image, String>>.inFolder(folder: Folders) =
        filter { (_, bucket) -> bucket == folder.name }.map { it.first }

    // From Q on RELATIVE_PATH names the folder ("Pictures/PhotoOnCake/FRAME/"); before Q only the
    // file path in DATA does.
    @Suppress("DEPRECATION")
    private fun myAppSelection() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "${MediaStore.MediaColumns.RELATIVE_PATH} LIKE ?"
        else "${MediaStore.MediaColumns.DATA} LIKE ?"

    /**
     * Pairs with myAppSelection: from Q the pattern matches paths starting with, for example,
     * "Pictures/PhotoOnCake/"; before Q it matches any DATA path containing "/PhotoOnCake/", so
     * topFolder is ignored there.
     */
    private fun myAppArgs(topFolder: String) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf("$topFolder/$APP_FOLDER/%")
        else arrayOf("%/$APP_FOLDER/%")

    /**
     * One Folder per bucket in first-seen order (newest item first): its id is the bucket id, its
     * thumbnail the bucket's newest item and its size the number of items.
     */
    private fun queryFolders(context: Context, collection: Uri, selection: String?, args: Array<String>?): List<Folder> {
        // LinkedHashMap keeps buckets in the order first met in the newest-first cursor, so
        // folders come out ordered by their newest item.
        val folders = LinkedHashMap<Long, Folder>()
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED
        )
        // A null cursor leaves the list empty; use closes the cursor even when reading throws.
        context.contentResolver.query(collection, projection, selection, args, NEWEST_FIRST)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
            val bucketNameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
            while (cursor.moveToNext()) {
                val bucketId = cursor.getLong(bucketIdColumn)
                // Name and date, like the thumbnail, come from the bucket's first row, which
                // NEWEST_FIRST makes its newest item.
                val folder = folders.getOrPut(bucketId) {
                    Folder(
                        id = bucketId,
                        uri = collection.buildUpon()
                            .appendQueryParameter(MediaStore.MediaColumns.BUCKET_ID, bucketId.toString()).build(),
                        name = cursor.getString(bucketNameColumn),
                        date = cursor.getString(dateColumn),
                        thumbnail = ContentUris.withAppendedId(collection, cursor.getLong(idColumn)).toString(),
                        size = 0
                    )
                }
                // Counts every row, including the one that created the entry, so a bucket with
                // three rows ends with size 3.
                folder.size++
            }
        }
        return folders.values.toList()
    }

    /**
     * Plain overload: asks for no bucket names and keeps only the Images.
     */
    private fun queryImages(context: Context, selection: String?, args: Array<String>?): List<Image> =
        queryImages(context, selection, args, withBucket = false).map { it.first }

    private fun queryImages(
        context: Context, selection: String?, args: Array<String>?, withBucket: Boolean
    ): List<Pair<Image, String>> {
        val result = ArrayList<Pair<Image, String>>()
        context.contentResolver.query(IMAGES, MEDIA_PROJECTION, selection, args, NEWEST_FIRST)?.use { cursor ->
            val columns = MediaColumns(cursor)
            while (cursor.moveToNext()) {
                // Null title, name or MIME type become empty strings; the bucket name is read only
                // when withBucket is true, otherwise the second element is left empty.
                result.add(
                    Image(
                        uri = ContentUris.withAppendedId(IMAGES, cursor.getLong(columns.id)),
                        title = cursor.getString(columns.title) ?: "",
                        name = cursor.getString(columns.name) ?: "",
                        extension = cursor.getString(columns.mime) ?: "",
                        size = cursor.getInt(columns.size)
                    ) to (if (withBucket) cursor.getString(columns.bucket) ?: "" else "")
                )
            }
        }
        return result
    }

    private fun queryVideos(context: Context, selection: String?, args: Array<String>?): List<Video> {
        val result = ArrayList<Video>()
        // Only video queries add DURATION to the shared projection.
        context.contentResolver.query(VIDEOS, MEDIA_PROJECTION + MediaStore.Video.Media.DURATION, selection, args, NEWEST_FIRST)?.use { cursor ->
            val columns = MediaColumns(cursor)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (cursor.moveToNext()) {
                result.add(
                    Video(
                        uri = ContentUris.withAppendedId(VIDEOS, cursor.getLong(columns.id)),
                        title = cursor.getString(columns.title) ?: "",
                        name = cursor.getString(columns.name) ?: "",
                        duration = cursor.getInt(durationColumn),
                        extension = cursor.getString(columns.mime) ?: "",
                        size = cursor.getInt(columns.size)
                    )
                )
            }
        }
        return result
    }

    /**
     * Resolves each column index once per cursor; getColumnIndexOrThrow throws
     * IllegalArgumentException for a column missing from the projection, which load turns into an
     * Error.
     */
    private class MediaColumns(cursor: android.database.Cursor) {
        val id = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
        val title = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
        val name = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
        val mime = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
        val size = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
        val bucket = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
    }

    private companion object {
        /** The folder the app's editors save into (see SaveViewModel.saveImages). */
        const val APP_FOLDER = "PhotoOnCake"
        val PICTURES: String = Environment.DIRECTORY_PICTURES
        val MOVIES: String = Environment.DIRECTORY_MOVIES
        /**
         * Every query sorts by DATE_ADDED descending, which the folder thumbnails and folder order
         * rely on.
         */
        const val NEWEST_FIRST = "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        val IMAGES: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val VIDEOS: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        /**
         * BUCKET_DISPLAY_NAME is listed so MediaColumns finds its bucket column for both images
         * and videos.
         */
        val MEDIA_PROJECTION = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        )
    }
}
