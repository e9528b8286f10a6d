/*
 * Callbacks that navigate up with the fragment's nav controller whatever boolean they receive. The
 * GalleryFragment1 variant calls checkAndUpdateClickCount first.
 */
package com.example.gallery.fragment

import com.example.mobileads.helper.checkAndUpdateClickCount

class ListenersNavigateUpCallback(private val fragment: GalleryFragment) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        fragment.navController.navigateUp()
    }
}

// The same callback for GalleryFragment1.
class ListenersNavigateUpCallback1(private val galleryFragment: GalleryFragment1) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        checkAndUpdateClickCount()
        galleryFragment.navController.navigateUp()
    }
}
