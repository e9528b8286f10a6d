/*
 * Builds the NavDirections that the my-files screen navigates with. Destinations that take no
 * arguments are wrapped in ActionOnlyNavDirections, which carries only an action ID. The two
 * destinations that need data use private data classes, which copy their fields into a new Bundle
 * each time arguments is read. The global actions forward to NavGraphMainDirections, and callers
 * only ever see the NavDirections interface.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.R

class MyFilesFragmentDirections private constructor() {
  /**
   * As a data class it has value equality, so two instances built from the same three strings
   * compare equal.
   */
  private data class ActionMyFileToSaveFragment2(
    val finalImage: String,
    val waterMarkUri: String,
    val editorType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_my_file_to_saveFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These Bundle keys must match the argument names the destination reads. Renaming a
        // property does not change its key string.
        result.putString("finalImage", this.finalImage)
        result.putString("waterMarkUri", this.waterMarkUri)
        result.putString("editorType", this.editorType)
        return result
      }
  }

  private data class ActionMyFileToSavedVideoFragment(
    val videoPath: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_my_file_to_savedVideoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is the snake_case string video_path, not the property name videoPath, so the
        // receiving side must read exactly that string.
        result.putString("video_path", this.videoPath)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections returns an empty Bundle for its arguments, which is enough for
     * actions without parameters.
     */
    fun actionMyFileToCakeFramesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_file_to_cakeFramesFragment)

    fun actionMyFileToTextOnCakeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_file_to_textOnCakeFragment)

    fun actionMyFileToGreetingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_file_to_greetingsFragment)

    /**
     * Returns the private class through the NavDirections interface, so callers cannot read its
     * fields back.
     */
    fun actionMyFileToSaveFragment2(
      finalImage: String,
      waterMarkUri: String,
      editorType: String,
    ): NavDirections = ActionMyFileToSaveFragment2(finalImage, waterMarkUri, editorType)

    fun actionMyFileToCollageNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_file_to_collage_nav_graph)

    fun actionMyFileToSavedVideoFragment(videoPath: String): NavDirections =
        ActionMyFileToSavedVideoFragment(videoPath)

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

    fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

    fun actionGlobalFeatured(): NavDirections = NavGraphMainDirections.actionGlobalFeatured()

    fun actionGlobalTermOfUseFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalTermOfUseFragment()
  }
}
