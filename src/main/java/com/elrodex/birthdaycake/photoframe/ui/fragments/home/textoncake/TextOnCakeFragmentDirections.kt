/*
 * Builds navigation actions out of the text-on-cake screen. There is one local action to the cake
 * text and greeting screen, and the global actions are forwarded unchanged to
 * NavGraphMainDirections. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.R

class TextOnCakeFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions with equal arguments compare equal.
   */
  private data class ActionTextOnCakeFragmentToCakeTextAndGreetingFragment(
    val editorType: String,
    val finalImage: String,
    val state: String,
    val isFromHome: Boolean,
    val fileId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_textOnCakeFragment_to_cakeTextAndGreetingFragment

    /**
     * A fresh Bundle is built on each read, always holding all five keys, named after the
     * constructor parameters.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("editorType", this.editorType)
        result.putString("finalImage", this.finalImage)
        result.putString("state", this.state)
        result.putBoolean("isFromHome", this.isFromHome)
        result.putString("fileId", this.fileId)
        return result
      }
  }

  companion object {
    /**
     * Returns the private action typed as NavDirections, so callers see only actionId and
     * arguments.
     */
    fun actionTextOnCakeFragmentToCakeTextAndGreetingFragment(
      editorType: String,
      finalImage: String,
      state: String,
      isFromHome: Boolean,
      fileId: String
    ): NavDirections = ActionTextOnCakeFragmentToCakeTextAndGreetingFragment(editorType,
        finalImage, state, isFromHome, fileId)

    /**
     * isReplace defaults to false, so callers may omit it.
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

    /**
     * Both flags default to false.
     */
    fun actionGlobalPro(
      fromMain: Boolean = false,
      showAd: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

    fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

    fun actionGlobalTermOfUseFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalTermOfUseFragment()
  }
}
