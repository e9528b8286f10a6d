/*
 * Builds the NavDirections the cake frame editor screen uses to move elsewhere. Two
 * screen-specific actions, to the save and crop screens, pack their strings into a Bundle. The
 * global actions forward unchanged to NavGraphMainDirections. The private constructor leaves the
 * companion functions as the only entry points, and the private data classes are handed out only
 * as NavDirections.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.R

class CakeFrameEditorFragmentDirections private constructor() {
  private data class ActionCakeFrameEditorFragmentToSaveFragment(
    public val finalImage: String,
    public val waterMarkUri: String,
    public val editorType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cakeFrameEditorFragment_to_saveFragment

    /**
     * A new Bundle is built on every read, and its keys must match the names the save screen reads
     * its arguments by.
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

  /**
   * Unlike the save action, this one carries only the image and frame strings, with no editorType
   * or waterMarkUri.
   */
  private data class ActionCakeFrameEditorFragmentToCropFragment(
    public val finalImage: String,
    public val frame: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cakeFrameEditorFragment_to_cropFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("finalImage", this.finalImage)
        result.putString("frame", this.frame)
        return result
      }
  }

  companion object {
    public fun actionCakeFrameEditorFragmentToSaveFragment(
      finalImage: String,
      waterMarkUri: String,
      editorType: String
    ): NavDirections = ActionCakeFrameEditorFragmentToSaveFragment(finalImage, waterMarkUri,
        editorType)

    public fun actionCakeFrameEditorFragmentToCropFragment(finalImage: String, frame: String):
        NavDirections = ActionCakeFrameEditorFragmentToCropFragment(finalImage, frame)

    /**
     * This forwards to the graph-wide action, so it can be reached through this screen's
     * directions object; isReplace is false when omitted.
     */
    public fun actionGlobalGalleryFragment(
      showMenu: Boolean,
      editorType: String,
      imageLimit: Int,
      frame: String,
      isReplace: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionGlobalGalleryFragment(showMenu, editorType,
        imageLimit, frame, isReplace)

    public fun actionGlobalHome(): NavDirections = NavGraphMainDirections.actionGlobalHome()

    public fun actionGlobalMyFile(): NavDirections = NavGraphMainDirections.actionGlobalMyFile()

    public fun actionGlobalMenu(): NavDirections = NavGraphMainDirections.actionGlobalMenu()

    /**
     * Both flags default to false, so actionGlobalPro() forwards false and false.
     */
    public fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

    public fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

    public fun actionGlobalTermOfUseFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalTermOfUseFragment()
  }
}
