/*
 * Saves an edited bitmap as a PNG in a pictures folder and tracks whether the save screen's
 * rate-us dialog should show. saveImage starts the suspend saveImages on viewModelScope and passes
 * the resulting Uri, or null after an IOException, to a callback once the coroutine ends.
 * saveImages uses a MediaStore insert on API 29 and above, and direct file writes plus a media
 * scan on older versions. The rate-us flag lives in DataStoreRepo: it is read here as LiveData and
 * written from an IO coroutine.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.save

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrodex.birthdaycake.myassets.helpers.getUriOfPath
import com.elrodex.birthdaycake.myassets.repositories.datastore.DataStoreRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SaveViewModel @Inject constructor(
    app: Application,
    private val dataStoreRepo: DataStoreRepo

) : AndroidViewModel(app) {

    /**
     * asLiveData collects the repository flow only while the LiveData has active observers.
     */
    val showRateUsDialog: LiveData<Boolean> = dataStoreRepo.readSaveScreenRateUsDialogRun().asLiveData()

    /**
     * Runs the DataStore write on the IO dispatcher and returns the launched Job.
     */
    fun dismissRateUsDialog() = viewModelScope.launch(IO) {
        dataStoreRepo.writeSaveScreenRateUsDialogRun()
    }

    fun saveImage(bitmap: Bitmap, childFolderName:String, saveCompleted: (savedUri: Uri?) -> Unit) {
        var savedImageUri: Uri? = null
        // viewModelScope starts on the main dispatcher; saveImages moves the disk work to IO
        // itself.
        viewModelScope.launch {
            try {
                savedImageUri = saveImages(getApplication<Application>().applicationContext, bitmap, childFolderName = childFolderName)
            } catch (e: IOException) {
                savedImageUri = null
            }
        }.invokeOnCompletion {
            saveCompleted(savedImageUri)
        }
    }

    /**
     * Throws IOException on failure. The default title is the current time in whole seconds, so
     * two saves within the same second get the same name. imageExtension is stored as the MIME
     * type.
     */
    @Throws(IOException::class)
    suspend fun saveImages(
        context: Context,
        bitmap: Bitmap,
        imageTitle: String = (Date().time / 1000).toString(),
        imageExtension: String = "image/png",
        appName: String = "PhotoOnCake",
        childFolderName:String
    ): Uri {
        return withContext(IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imageTitle)
                    put(MediaStore.MediaColumns.MIME_TYPE, imageExtension)
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/" + appName + "/" + childFolderName
                    )
                    // IS_PENDING 1 hides the new entry from other apps until the bytes are
                    // written; it is reset to 0 below.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                var imageUri: Uri? = null
                // Whichever catch runs stores its exception here. The partial record is then
                // deleted, and the error is rethrown at the end, so thrown is non-null there.
                var thrown: IOException? = null
                try {
                    imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        ?: throw IOException("Failed to create new MediaStore record.")

                    try {
                        //Open the output stream for writing
                        resolver.openOutputStream(imageUri)?.use { output ->
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) {
                                throw IOException("Failed to save bitmap.")
                            }
                        } ?: throw IOException("Failed to open output stream.")
                        contentValues.clear()
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        context.contentResolver.update(imageUri, contentValues, null, null)
                        // Returning here on success skips the delete-and-rethrow cleanup below.
                        return@withContext imageUri
                    } catch (e: IOException) {
                        thrown = e
                    }
                } catch (e: IOException) {
                    thrown = e
                }
                //Delete uri so no partial media files remain
                imageUri?.let { uri ->
                    resolver.delete(uri, null, null)
                }
                throw thrown!!
            } else {

                // Older versions write straight to a folder named after appName under the external
                // storage root.
                val imagesDir =
                    ((Environment.getExternalStorageDirectory().toString() + File.separator) + appName)

                val file = File(imagesDir)
                if (!file.exists()) {
                    file.mkdir()
                }
                val childfile = File(file.absolutePath, childFolderName)
                if (!childfile.exists()) {
                    childfile.mkdir()
                }

                val image = File(childfile.absolutePath, "$imageTitle.png")
                val fos: OutputStream = FileOutputStream(image)
                fos.use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }

                // Asks the media scanner to index the new file; the completion callback does
                // nothing.
                MediaScannerConnection.scanFile(context, arrayOf(image.toString()), null) { _: String?, _: Uri? -> }
                // A null Uri from getUriOfPath becomes an IOException, which saveImage turns into
                // a null callback result.
                return@withContext context.getUriOfPath(image.absolutePath)
                    ?: throw IOException("Failed to get a uri for the saved image.")
            }
        }
    }
}
