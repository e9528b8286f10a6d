/*
 * Exposes the graph's global navigation actions by forwarding each call unchanged to
 * NavGraphMainDirections and returning its NavDirections.
 */
package com.example.slideshow.activity

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class DemoActivityDirections private constructor() {
    companion object {
        /**
         * Passes all five arguments through in the same order, and isReplace is false when a
         * caller omits it.
         */
        fun actionGlobalGalleryFragment(
            showMenu: Boolean,
            editorType: String,
            imageLimit: Int,
            frame: String,
            isReplace: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalGalleryFragment(showMenu, editorType, imageLimit, frame, isReplace)

        fun actionGlobalHome(): NavDirections = NavGraphMainDirections.actionGlobalHome()

        fun actionGlobalMyFile(): NavDirections = NavGraphMainDirections.actionGlobalMyFile()

        fun actionGlobalMenu(): NavDirections = NavGraphMainDirections.actionGlobalMenu()

        /**
         * Both flags are false unless the caller sets them.
         */
        fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
            NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

        fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

        fun actionGlobalTermOfUseFragment(): NavDirections = NavGraphMainDirections.actionGlobalTermOfUseFragment()
    }
}
