/*
 * Gives the terms-of-use screen the same global navigation actions that the pro screen has. Each
 * function forwards its arguments to NavGraphMainDirections and returns the resulting
 * NavDirections without changing them. The class cannot be instantiated and keeps no state, so
 * callers use only the companion functions.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.terms

import androidx.navigation.NavDirections

import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections

class TermOfUseFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalGalleryFragment(
        showMenu: Boolean,
        editorType: String,
        imageLimit: Int,
        frame: String,
        isReplace: Boolean = false,
    ): NavDirections = NavGraphMainDirections.actionGlobalGalleryFragment(showMenu, editorType,
        imageLimit, frame, isReplace)

    public fun actionGlobalHome(): NavDirections = NavGraphMainDirections.actionGlobalHome()

    public fun actionGlobalMyFile(): NavDirections = NavGraphMainDirections.actionGlobalMyFile()

    public fun actionGlobalMenu(): NavDirections = NavGraphMainDirections.actionGlobalMenu()

    /**
     * With neither argument given, both flags are false, the same values the pro screen's argument
     * readers use for missing keys.
     */
    public fun actionGlobalPro(
        fromMain: Boolean = false,
        showAd: Boolean = false,
    ): NavDirections = NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

    public fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

    public fun actionGlobalTermOfUseFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalTermOfUseFragment()
  }
}
