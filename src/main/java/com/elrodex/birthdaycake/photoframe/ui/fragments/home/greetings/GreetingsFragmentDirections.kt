/*
 * Builds the navigation actions available from the greetings screen. There is one local action to
 * the cake text and greeting screen, and its five arguments are packed into a Bundle whenever
 * arguments is read. The other actions are global and delegate to NavGraphMainDirections, passing
 * their defaults through. Callers use the companion functions and hand the returned NavDirections
 * to navigation.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.R

/**
 * The private constructor means the class is never instantiated; only its companion functions are
 * used.
 */
class GreetingsFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same five values compare equal.
   */
  private data class ActionGreetingsFragmentToCakeTextAndGreetingFragment(
    public val editorType: String,
    public val finalImage: String,
    public val state: String,
    public val isFromHome: Boolean,
    public val fileId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_greetingsFragment_to_cakeTextAndGreetingFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes to one returned bundle do not carry into
        // the next.
        val result = Bundle()
        // The string keys are the names the receiving side has to look up.
        result.putString("editorType", this.editorType)
        result.putString("finalImage", this.finalImage)
        result.putString("state", this.state)
        result.putBoolean("isFromHome", this.isFromHome)
        result.putString("fileId", this.fileId)
        return result
      }
  }

  public companion object {
    public fun actionGreetingsFragmentToCakeTextAndGreetingFragment(
      editorType: String,
      finalImage: String,
      state: String,
      isFromHome: Boolean,
      fileId: String,
    ): NavDirections =
        ActionGreetingsFragmentToCakeTextAndGreetingFragment(editorType, finalImage, state,
        isFromHome, fileId)

    /**
     * isReplace defaults to false, the same as the value forwarded unless a caller overrides it.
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
     * Both flags default to false, so actionGlobalPro() opens the screen with neither fromMain nor
     * showAd set.
     */
    public fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

    public fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

    public fun actionGlobalTermOfUseFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalTermOfUseFragment()
  }
}
