package com.example.gallery.fragment

/**
 * Navigates up on every call, whatever the flag's value.
 */
class ListenersNavigateUpCallback(private val fragment: GalleryFragment) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        fragment.navController.navigateUp()
    }
}
