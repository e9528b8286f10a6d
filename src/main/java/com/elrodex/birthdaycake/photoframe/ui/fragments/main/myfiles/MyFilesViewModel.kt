/*
 * Keeps in-memory lists of the app's own saved media, split by category, for a files screen. On
 * creation it starts the repository's image and video folder scans, and the folder LiveData
 * captured at construction is what getVideos(folderName) later searches. A screen reads a category
 * through a repository getter, then hands the result to the matching insert method. That method
 * turns each Image or Video into a File, replaces that category's list and calls back when its
 * coroutine ends. The four image-category inserts also rebuild photosList as the union of those
 * categories; the slideshow and general lists stay out of it.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gallery.enums.MediaType
import com.example.gallery.helper.Response
import com.example.gallery.models.File
import com.example.gallery.models.Folder
import com.example.gallery.models.Image
import com.example.gallery.models.Video
import com.example.gallery.repositories.GalleryRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyFilesViewModel @Inject constructor(
    private val app: Application,
    private val galleryRepo: GalleryRepo
) : AndroidViewModel(app) {
    /**
     * Each category list is cleared and refilled only inside its insert coroutine on
     * viewModelScope, so the last insert for a category wins. Read a list after that insert's
     * callback fires.
     */
    val allMedia = ArrayList<File>()
    val allMediaFrames = ArrayList<File>()
    val allMediaTextOnCake = ArrayList<File>()
    val allMediaCollage = ArrayList<File>()
    val allMediaGreetings = ArrayList<File>()
    val allMediaSlideShow = ArrayList<File>()
    private val folders: LiveData<Response<List<Folder>>> = galleryRepo.getMyAppImageFolders()
    /**
     * getVideos(folderName) reads this LiveData's current value, so a lookup made before the
     * repository posts folders finds nothing.
     */
    private val videoFolders: LiveData<Response<List<Folder>>> = galleryRepo.getMyAppVideoFolders()
    /**
     * Starts as false rather than null, so the non-null read in getVideos has a value to invert.
     */
    private val _fakeCall = MutableLiveData(false)
    val fakeCall: LiveData<Boolean>
        get() = _fakeCall
    /**
     * Rebuilt from the four image-category lists after each of their inserts. Whether a
     * re-inserted image counts as a duplicate depends on File's equals and hashCode.
     */
    val photosList = HashSet<File>()
    var adVisibilityAction: ((Boolean) -> Unit)? = null

    /**
     * Clearing first drops images that a category no longer holds. HashSet keeps the first of two
     * equal Files, so the order of these calls decides which copy survives.
     */
    private fun rebuildPhotosList() {
        photosList.clear()
        photosList.addAll(allMediaFrames)
        photosList.addAll(allMediaTextOnCake)
        photosList.addAll(allMediaGreetings)
        photosList.addAll(allMediaCollage)
    }

    init {
        // Both scans run in one coroutine, started once per ViewModel instance, with the image
        // call made before the video call.
        viewModelScope.launch {
            Log.e("Morgan", "getAllPhotos in ViewModel Init")
            galleryRepo.getMyAppImageFolders(app.applicationContext)
            galleryRepo.getMyAppVideoFolders(app.applicationContext)
        }
    }

    fun getImages() = galleryRepo.getImages()
    fun getMyAppImages() = galleryRepo.getMyAppImages()

    /**
     * Returns the Job so a caller can join or cancel the load.
     */
    fun getAllPhotos() = viewModelScope.launch{
        galleryRepo.getMyAppImages(app.applicationContext)
    }

    fun getImagesFrames() = galleryRepo.getImagesFrames()

    /**
     * actionCompleted is attached with invokeOnCompletion, so it also runs if the coroutine is
     * cancelled or fails, and the list may then be only partly filled. For example, two images
     * give two Files in allMediaFrames. photosList then holds those two plus the Files of the
     * other three image categories.
     */
    fun insertImagesFrames(images: List<Image>, actionCompleted: () -> Unit) {
        viewModelScope.launch {
            allMediaFrames.clear()
            images.forEach {
                val model = File(
                    it.uri.toString(),
                    it.title,
                    it.name,
                    -1,
                    it.extension,
                    it.size,
                    MediaType.IMAGES
                )
                allMediaFrames.add(model)
                photosList.add(
                    File(
                        it.uri.toString(),
                        it.title,
                        it.name,
                        -1,
                        it.extension,
                        it.size,
                        MediaType.IMAGES
                    )
                )
            }
            // This replaces the per-item adds above, so after any image-category insert photosList
            // matches the current contents of all four lists.
            rebuildPhotosList()
        }.invokeOnCompletion {
            actionCompleted()
        }
    }
    fun getImagesTextOnCake() = galleryRepo.getImagesTextOnCake()

    /**
     * Same flow as insertImagesFrames, writing the text-on-cake list.
     */
    fun insertImagesTextOnCake(images: List<Image>, actionCompleted: () -> Unit) {
        viewModelScope.launch {
            allMediaTextOnCake.clear()
            images.forEach {
                val model = File(
                    it.uri.toString(),
                    it.title,
                    it.name,
                    -1,
                    it.extension,
                    it.size,
                    MediaType.IMAGES
                )
                allMediaTextOnCake.add(model)
                photosList.add(
                    File(
                        it.uri.toString(),
                        it.title,
                        it.name,
                        -1,
                        it.extension,
                        it.size,
                        MediaType.IMAGES
                    )
                )
            }
            rebuildPhotosList()
        }.invokeOnCompletion {
            actionCompleted()
        }
    }
    fun getImagesGreetings() = galleryRepo.getImagesGreetings()

    /**
     * Same flow as insertImagesFrames, writing the greetings list.
     */
    fun insertImagesGreetings(images: List<Image>, actionCompleted: () -> Unit) {
        viewModelScope.launch {
            allMediaGreetings.clear()
            images.forEach {
                val model = File(
                    it.uri.toString(),
                    it.title,
                    it.name,
                    -1,
                    it.extension,
                    it.size,
                    MediaType.IMAGES
                )
                allMediaGreetings.add(model)
                photosList.add(
                    File(
                        it.uri.toString(),
                        it.title,
                        it.name,
                        -1,
                        it.extension,
                        it.size,
                        MediaType.IMAGES
                    )
                )
            }
            rebuildPhotosList()
        }.invokeOnCompletion {
            actionCompleted()
        }
    }
    fun getImagesCollage() = galleryRepo.getImagesCollage()

    /**
     * Same flow as insertImagesFrames, writing the collage list.
     */
    fun insertImagesCollage(images: List<Image>, actionCompleted: () -> Unit) {
        viewModelScope.launch {
            allMediaCollage.clear()
            images.forEach {
                val model = File(
                    it.uri.toString(),
                    it.title,
                    it.name,
                    -1,
                    it.extension,
                    it.size,
                    MediaType.IMAGES
                )
                allMediaCollage.add(model)
                photosList.add(
                    File(
                        it.uri.toString(),
                        it.title,
                        it.name,
                        -1,
                        it.extension,
                        it.size,
                        MediaType.IMAGES
                    )
                )
            }
            rebuildPhotosList()
        }.invokeOnCompletion {
            actionCompleted()
        }
    }

    fun getVideos() = galleryRepo.getVideos()
    /**
     * The folder name must match exactly. The loop does not stop at a match, so if two folders
     * share a name, the later one is used.
     */
    fun getVideos(folderName: String) = viewModelScope.launch {
        var folder: Folder? = null
        videoFolders.value?.data?.forEach {
            if (it.name == folderName) {
                Log.e("Morgan", "Loading Video in ViewModel")
                folder = it
            }
        }
        // This branch also runs when videoFolders has no value yet. Inverting the flag makes
        // fakeCall emit a new value, so observers get a reply even though no videos were loaded.
        if (folder == null) {
            // No matching folder: flip the flag so observers still get notified
            _fakeCall.postValue(!_fakeCall.value!!)
        } else {
            Log.e("Morgan", "Loading Video in ViewModel")
            // The non-null assertion is needed because folder is a var assigned inside a lambda,
            // which Kotlin will not smart-cast.
            galleryRepo.getVideos(app.applicationContext, folder!!)
        }
    }

    /**
     * Videos are stored as MediaType.VIDEOS in allMediaSlideShow only and are never added to
     * photosList.
     */
    fun insertVideos(videos: List<Video>, actionCompleted: () -> Unit) {
        viewModelScope.launch {
            allMediaSlideShow.clear()
            videos.forEach {
                val model = File(
                    it.uri.toString(),
                    it.title,
                    it.name,
                    -1,
                    it.extension,
                    it.size,
                    MediaType.VIDEOS
                )
                allMediaSlideShow.add(model)
            }
        }.invokeOnCompletion {
            actionCompleted()
        }
    }

    /**
     * Fills the general allMedia list, which, like the slideshow list, is kept out of photosList.
     */
    fun insertImages(images: List<Image>, actionCompleted: () -> Unit) {
        viewModelScope.launch {
            allMedia.clear()
            images.forEach {
                val model = File(
                    it.uri.toString(),
                    it.title,
                    it.name,
                    -1,
                    it.extension,
                    it.size,
                    MediaType.IMAGES
                )
                allMedia.add(model)
            }
        }.invokeOnCompletion {
            actionCompleted()
        }
    }
}
