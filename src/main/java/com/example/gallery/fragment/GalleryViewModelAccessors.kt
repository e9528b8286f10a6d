/*
 * Internal extension functions giving GalleryViewModel's properties accessor-style names: five
 * get/set pairs and seven getters with no setter, each a one-line read or write of the property of
 * the same name, visible only within this module.
 */
package com.example.gallery.fragment

import com.example.gallery.enums.MediaType
import com.example.gallery.viewmodel.GalleryViewModel
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody

// GalleryFragment1 reaches GalleryViewModel's properties through getX()/setX() calls, the names
// of their JVM accessors, which Kotlin code cannot call on a Kotlin class; these give it those
// names.

internal fun GalleryViewModel.getImageLimit() = imageLimit
/**
 * Stores any Int as given; no range check happens here, so zero or a negative limit passes
 * straight through.
 */
internal fun GalleryViewModel.setImageLimit(limit: Int) { imageLimit = limit }
internal fun GalleryViewModel.getEditorType() = editorType
internal fun GalleryViewModel.setEditorType(type: String) { editorType = type }
internal fun GalleryViewModel.getShowMenu() = showMenu
internal fun GalleryViewModel.setShowMenu(show: Boolean) { showMenu = show }
internal fun GalleryViewModel.getFrameDetials() = frameDetials
internal fun GalleryViewModel.setFrameDetials(frame: FrameBody) { frameDetials = frame }
internal fun GalleryViewModel.getMediaType() = mediaType
internal fun GalleryViewModel.setMediaType(type: MediaType) { mediaType = type }
/**
 * From here on only getters exist, so these seven properties cannot be reassigned through this
 * file.
 */
internal fun GalleryViewModel.getSelectedImagesList() = selectedImagesList
internal fun GalleryViewModel.getAllMedia() = allMedia
internal fun GalleryViewModel.getFoldersNameList() = foldersNameList
internal fun GalleryViewModel.getImageFolders() = imageFolders
internal fun GalleryViewModel.getVideoFolders() = videoFolders
internal fun GalleryViewModel.getImages() = images
internal fun GalleryViewModel.getVideos() = videos
