/*
 * Provides NavDirections factories for each navigation action that leaves the cake text and
 * greeting screen. The single local action with arguments returns a private data class, which
 * packs finalImage, waterMarkUri and editorType into a Bundle under the action ID. The two
 * argument-less local actions use ActionOnlyNavDirections. Global actions delegate to
 * NavGraphMainDirections unchanged.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.R

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
public class CakeTextAndGreetingFragmentDirections private constructor() {
  /**
   * This stays private, so callers see it only as NavDirections, and being a data class gives it
   * value equality over the three strings.
   */
  private data class ActionCakeTextAndGreetingFragmentToSaveFragment2(
    public val finalImage: String,
    public val waterMarkUri: String,
    public val editorType: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cakeTextAndGreetingFragment_to_saveFragment2

    /**
     * The getter builds a new Bundle on each read; the key names must match what the save
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("finalImage", this.finalImage)
        result.putString("waterMarkUri", this.waterMarkUri)
        result.putString("editorType", this.editorType)
        return result
      }
  }

  public companion object {
    public fun actionCakeTextAndGreetingFragmentToSaveFragment2(
      finalImage: String,
      waterMarkUri: String,
      editorType: String
    ): NavDirections =
        ActionCakeTextAndGreetingFragmentToSaveFragment2(finalImage, waterMarkUri, editorType)

    public fun actionCakeTextAndGreetingFragmentToTextOnCakeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cakeTextAndGreetingFragment_to_textOnCakeFragment)

    public fun actionCakeTextAndGreetingFragmentToGreetingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cakeTextAndGreetingFragment_to_greetingsFragment)

    /**
     * isReplace defaults to false here, so callers may omit it, and every argument is forwarded as
     * given.
     */
    public fun actionGlobalGalleryFragment(
      showMenu: Boolean,
      editorType: String,
      imageLimit: Int,
      frame: String,
      isReplace: Boolean = false
    ): NavDirections =
        NavGraphMainDirections.actionGlobalGalleryFragment(showMenu, editorType, imageLimit, frame,
        isReplace)

    public fun actionGlobalHome(): NavDirections = NavGraphMainDirections.actionGlobalHome()

    public fun actionGlobalMyFile(): NavDirections = NavGraphMainDirections.actionGlobalMyFile()

    public fun actionGlobalMenu(): NavDirections = NavGraphMainDirections.actionGlobalMenu()

    /**
     * Both flags default to false and pass straight through to the shared graph's action.
     */
    public fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

    public fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

    public fun actionGlobalTermOfUseFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalTermOfUseFragment()
  }
}
