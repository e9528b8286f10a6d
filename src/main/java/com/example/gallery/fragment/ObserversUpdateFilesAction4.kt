/*
 * Identical callback: each invocation passes the view model's current allMedia to the gallery
 * adapter.
 */
package com.example.gallery.fragment

class ObserversUpdateFilesAction4(private val galleryFragment: GalleryFragment1) : () -> Unit {
    override fun invoke() {
        galleryFragment.galleryImageAdapter.updateFileList(galleryFragment.viewModel.allMedia)
    }
}
