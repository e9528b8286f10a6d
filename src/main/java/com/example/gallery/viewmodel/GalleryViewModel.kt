/*
 * Holds the gallery picker's state and loads media through the repository. Load calls launch
 * coroutines that ask the repository to fetch for the app context, and the results reach observers
 * through LiveData streams taken once at construction. The selection is a list capped by
 * imageLimit, whose entries carry isSelected set to true, which the toggle depends on when
 * matching. insertVideos and insertImages turn repository models into File entries appended to
 * allMedia, then run a callback when the work finishes.
 */
package com.example.gallery.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.gallery.enums.MediaType
import com.example.gallery.helper.Response
import com.example.gallery.models.File
import com.example.gallery.models.Folder
import com.example.gallery.models.Image
import com.example.gallery.models.Video
import com.example.gallery.repositories.GalleryRepo
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GalleryViewModel @Inject constructor(
    val app: Application,
    private val galleryRepo: GalleryRepo,
) : AndroidViewModel(app) {

    var replaceRequest = false
    var showMenu = false
    val selectedImagesList: ArrayList<File> = arrayListOf()
    /**
     * Caps the selection size; with the default 1, once one file is picked, toggling another file
     * returns false and leaves it unselected.
     */
    var imageLimit = 1
    var editorType = ""
    var frameDetials = FrameBody()
    var mediaType: MediaType = MediaType.IMAGES
    val foldersNameList: ArrayList<String> = arrayListOf()
    /**
     * Only ever appended to in this class, so repeated inserts of the same media add duplicate
     * entries.
     */
    val allMedia: ArrayList<File> = arrayListOf()


    /**
     * Toggles the file: adds it when absent and below imageLimit, otherwise removes it. Returns
     * true when the list changed. At the limit an unlisted file is not added and remove finds
     * nothing, so false comes back. Listed files are flagged selected, so the lookup compares a
     * selected copy: a file reloaded from another folder (flag clear) is still found.
     */
    fun updateSelectedImageList(file: File): Boolean {
        return if (!selectedImagesList.contains(file.copy(isSelected = true))) {
            if (this.selectedImagesList.size < imageLimit) {
                file.isSelected = true
                selectedImagesList.add(file)
            } else {
                file.isSelected = true
                deleteImage(file).also { file.isSelected = false }
            }
        } else {
            // The file is already listed, so the flag is set to match the stored entry, then
            // cleared after removal. Example: with limit 2 and A, B selected, toggling B removes
            // it and returns true, while toggling C returns false.
            file.isSelected = true
            deleteImage(file).also { file.isSelected = false }
        }
    }

    private fun deleteImage(file: File): Boolean {
        // Relies on File equality, so the caller must set the flag first or the listed entry will
        // not match.
        return selectedImagesList.remove(file)
    }

    /**
     * Empties the selection and clears the flag of every file that was in it.
     */
    fun removeAllMediaPickedStates() {
        // Flags are cleared before the list is emptied, while the references are still held.
        selectedImagesList.forEach { it.isSelected = false }
        selectedImagesList.clear()
    }

    /**
     * Obtained once; getGalleryVideos only triggers a load, and its result arrives through this
     * stream.
     */
    val videos: LiveData<Response<List<Video>>> = galleryRepo.getVideos()
    fun getGalleryVideos(folder: Folder) {
        viewModelScope.launch {
            galleryRepo.getVideos(app.applicationContext, folder)
        }
    }

    val videoFolders: LiveData<Response<List<Folder>>> = galleryRepo.getVideoFolders()
    fun getGalleryVideoFolders() {
        viewModelScope.launch {
            galleryRepo.getVideoFolders(app.applicationContext)
        }
    }

    val images: LiveData<Response<List<Image>>> = galleryRepo.getImages()
    val imageFolders: LiveData<Response<List<Folder>>> = galleryRepo.getImageFolders()
    fun getGalleryImageFolders() {
        viewModelScope.launch {
            galleryRepo.getImageFolders(app.applicationContext)
        }
    }

    fun getGalleryImages(folder: Folder) {
        viewModelScope.launch {
            galleryRepo.getImages(app.applicationContext, folder)
        }
    }

    fun getAllGalleryImages() {
        viewModelScope.launch {
            galleryRepo.getAllImages(app.applicationContext)
        }
    }

    /**
     * The outer coroutine just starts two independent loads and does not wait for either to
     * finish.
     */
    fun getAllGallery(folder: Folder) {
        viewModelScope.launch {
            getGalleryImages(folder)
            getGalleryVideos(folder)
        }
    }

    /**
     * Each video is copied into a File with its uri as a string and the VIDEOS media type.
     */
    fun insertVideos(videos: List<Video>, actionCompleted: () -> Unit) {
        viewModelScope.launch {
           videos.forEach {
              this@GalleryViewModel.allMedia.add(
                  File(
                      uri = it.uri.toString(),
                      title = it.title,
                      name = it.name,
                      duration = it.duration,
                      extension = it.extension,
                      size = it.size,
                      mediaType = MediaType.VIDEOS
                  )
              )
           }
        }.invokeOnCompletion { actionCompleted() }
    }

    fun insertImages(images: List<Image>, actionCompleted: () -> Unit) {
        viewModelScope.launch {
            images.forEach {
                this@GalleryViewModel.allMedia.add(
                    File(
                        uri = it.uri.toString(),
                        title = it.title,
                        name = it.name,
                        // images have no duration
                        duration = -1,
                        extension = it.extension,
                        size = it.size,
                        mediaType = MediaType.IMAGES
                    )
                )
            }
        }.invokeOnCompletion {
            // invokeOnCompletion fires when the job ends for any reason, including cancellation,
            // so the callback can run before every image is added.
            actionCompleted()
        }
    }

}
