package com.example.gallery.fragment

import com.example.mobileads.helper.checkAndUpdateClickCount

/**
 * Ignores its Boolean, counts the click, then pops one destination.
 */
class ListenersNavigateUpCallback(private val galleryFragment: GalleryFragment1) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        checkAndUpdateClickCount()
        galleryFragment.navController.navigateUp()
    }
}
