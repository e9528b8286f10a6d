/*
 * Queues, through the RecyclerView's post, an adapter update to the view model's complete media
 * list.
 */
package com.example.gallery.fragment

class ObservedFileListUpdate4(private val fragment: GalleryFragment) : () -> Unit {

    private fun updateGalleryList() {
        fragment.binding.galleryImageRv.post {
            fragment.galleryImageAdapter.updateFileList(fragment.viewModel.allMedia)
        }
    }

    override fun invoke() {
        updateGalleryList()
    }
}
