/*
 * Lets the pro screen reach the graph's global destinations. Each function passes its arguments
 * unchanged to NavGraphMainDirections and returns the NavDirections built there. The private
 * constructor leaves the companion functions as the only entry points, and no state is kept
 * between calls.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro

import androidx.navigation.NavDirections

import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections

class ProFragmentDirections private constructor() {
  companion object {
    /**
     * Only isReplace has a default (false). The caller must give the other four values.
     */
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
     * These defaults match those of ProFragmentArgs, so calling with no arguments gives the same
     * result as omitting both flags.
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
