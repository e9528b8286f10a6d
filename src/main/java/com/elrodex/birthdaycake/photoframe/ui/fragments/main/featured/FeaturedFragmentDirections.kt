/*
 * Builds the navigation directions used from the featured screen. Most factory methods in the
 * companion object hand off to the app-wide directions in NavGraphMainDirections, so this screen
 * reuses the same global actions as the other screens. The one screen-specific action, to the cake
 * text and greeting screen, is built here as a private NavDirections that carries the action id
 * and packs its five values into a Bundle. The private constructor means callers only use the
 * companion functions.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.R

class FeaturedFragmentDirections private constructor() {
  /**
   * The arguments getter makes a new Bundle on every read, so a caller that changes the returned
   * Bundle does not change this object's fields.
   */
  private data class ActionFeaturedToCakeTextAndGreetingFragment(
    public val editorType: String,
    public val finalImage: String,
    public val state: String,
    public val isFromHome: Boolean,
    public val fileId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_featured_to_cakeTextAndGreetingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are string literals, so the receiving screen must read the values back under
        // exactly these names.
        result.putString("editorType", this.editorType)
        result.putString("finalImage", this.finalImage)
        result.putString("state", this.state)
        result.putBoolean("isFromHome", this.isFromHome)
        result.putString("fileId", this.fileId)
        return result
      }
  }

  public companion object {
    /**
     * Only isReplace has a default (false); the other four values must always be given.
     */
    public fun actionGlobalGalleryFragment(
      showMenu: Boolean,
      editorType: String,
      imageLimit: Int,
      frame: String,
      isReplace: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionGlobalGalleryFragment(
        showMenu,
        editorType,
        imageLimit,
        frame,
        isReplace
    )

    public fun actionGlobalHome(): NavDirections = NavGraphMainDirections.actionGlobalHome()

    public fun actionGlobalMyFile(): NavDirections = NavGraphMainDirections.actionGlobalMyFile()

    public fun actionGlobalMenu(): NavDirections = NavGraphMainDirections.actionGlobalMenu()

    /**
     * Both flags default to false, so calling actionGlobalPro() with no arguments passes false and
     * false.
     */
    public fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

    public fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

    public fun actionGlobalTermOfUseFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalTermOfUseFragment()

    /**
     * The private class is returned as a plain NavDirections, so callers see only its action id
     * and arguments.
     */
    public fun actionFeaturedToCakeTextAndGreetingFragment(
      editorType: String,
      finalImage: String,
      state: String,
      isFromHome: Boolean,
      fileId: String
    ): NavDirections = ActionFeaturedToCakeTextAndGreetingFragment(editorType, finalImage, state,
        isFromHome, fileId)
  }
}
