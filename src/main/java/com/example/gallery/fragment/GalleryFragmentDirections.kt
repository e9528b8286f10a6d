/*
 * Builds the NavDirections used to leave the gallery screen. The demo-activity move is an
 * ActionOnlyNavDirections built from its action id and carries no arguments. Each global action is
 * passed on to NavGraphMainDirections with its arguments unchanged and in the same order. The
 * private constructor means callers go through the companion functions only.
 */
package com.example.gallery.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.R

class GalleryFragmentDirections private constructor() {
  companion object {
    fun actionGalleryFragmentToDemoActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_galleryFragment_to_demoActivity)

    /**
     * isReplace defaults to false, so a caller picking photos for a new edit can leave it out; the
     * other four arguments have no default.
     */
    fun actionGlobalGalleryFragment(
      showMenu: Boolean,
      editorType: String,
      imageLimit: Int,
      frame: String,
      isReplace: Boolean = false
    ): NavDirections =
        NavGraphMainDirections.actionGlobalGalleryFragment(showMenu, editorType, imageLimit, frame,
            isReplace)

    fun actionGlobalHome(): NavDirections = NavGraphMainDirections.actionGlobalHome()

    fun actionGlobalMyFile(): NavDirections = NavGraphMainDirections.actionGlobalMyFile()

    fun actionGlobalMenu(): NavDirections = NavGraphMainDirections.actionGlobalMenu()

    /**
     * Both flags default to false when omitted.
     */
    fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

    fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

    fun actionGlobalTermOfUseFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalTermOfUseFragment()
  }
}
