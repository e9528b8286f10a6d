/*
 * Supplies the navigation directions for the menu screen. Every function forwards its arguments
 * unchanged to NavGraphMainDirections, so callers get the graph-wide actions without building
 * NavDirections themselves.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections

class MenuFragmentDirections private constructor() {
  companion object {
    /**
     * isReplace defaults to false, so omitting it gives the same directions as passing false.
     */
    fun actionGlobalGalleryFragment(
      showMenu: Boolean,
      editorType: String,
      imageLimit: Int,
      frame: String,
      isReplace: Boolean = false,
    ): NavDirections = NavGraphMainDirections.actionGlobalGalleryFragment(showMenu, editorType,
        imageLimit, frame, isReplace)

    fun actionGlobalHome(): NavDirections = NavGraphMainDirections.actionGlobalHome()

    fun actionGlobalMyFile(): NavDirections = NavGraphMainDirections.actionGlobalMyFile()

    fun actionGlobalMenu(): NavDirections = NavGraphMainDirections.actionGlobalMenu()

    /**
     * Both flags default to false. Pass showAd by name when fromMain should keep its default.
     */
    fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

    fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

    fun actionGlobalTermOfUseFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalTermOfUseFragment()
  }
}
