/*
 * Offers the app-wide navigation actions to code starting from the saved-video screen. Each
 * function forwards its arguments unchanged to the matching NavGraphMainDirections factory and
 * returns that NavDirections. The private constructor leaves the companion object as the only
 * entry point.
 */
package com.example.slideshow.fragment

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections

class SavedVideoFragmentDirections private constructor() {
    companion object {
        /**
         * isReplace defaults to false here, so callers may omit it, but the other four arguments
         * must be given.
         */
        fun actionGlobalGalleryFragment(
            showMenu: Boolean,
            editorType: String,
            imageLimit: Int,
            frame: String,
            isReplace: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalGalleryFragment(showMenu, editorType,
                imageLimit, frame, isReplace)

        fun actionGlobalHome(): NavDirections = NavGraphMainDirections.actionGlobalHome()

        fun actionGlobalMyFile(): NavDirections = NavGraphMainDirections.actionGlobalMyFile()

        fun actionGlobalMenu(): NavDirections = NavGraphMainDirections.actionGlobalMenu()

        fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
                NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

        fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

        fun actionGlobalTermOfUseFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalTermOfUseFragment()
    }
}
