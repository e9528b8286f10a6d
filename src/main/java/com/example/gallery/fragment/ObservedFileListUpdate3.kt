/*
 * Posts a refresh of the gallery adapter with all of the view model's media onto the
 * RecyclerView's UI thread.
 */
package com.example.gallery.fragment

class ObservedFileListUpdate3(private val fragment: GalleryFragment) : () -> Unit {

    private fun updateGalleryList() {
        fragment.binding.galleryImageRv.post {
            fragment.galleryImageAdapter.updateFileList(fragment.viewModel.allMedia)
        }
    }

    override fun invoke() {
        updateGalleryList()
    }
}
