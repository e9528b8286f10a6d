/*
 * Callback that reloads the gallery adapter with the view model's whole media list each time it is
 * called.
 */
package com.example.gallery.fragment

class ObserversUpdateFilesAction3(private val galleryFragment: GalleryFragment1) : () -> Unit {
    override fun invoke() {
        galleryFragment.galleryImageAdapter.updateFileList(galleryFragment.viewModel.allMedia)
    }
}
