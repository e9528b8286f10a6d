/*
 * Builds the navigation action from the layouts screen to the gallery screen. The companion
 * factory wraps five arguments in a private NavDirections, and its arguments getter packs them
 * into a new Bundle under fixed keys each time it is read, paired with the action id.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.collagemaker.R
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import java.io.Serializable

class LayoutsFragmentDirections private constructor() {
  private data class ActionLayoutsFragmentToGalleryFragment(
    public val showMenu1: Boolean,
    public val editorType1: String,
    public val imageLimit1: Int,
    public val frameDetials: FrameBody,
    public val selectedImagesList: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_layoutsFragment_to_galleryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMenu1", this.showMenu1)
        result.putString("editorType1", this.editorType1)
        result.putInt("imageLimit1", this.imageLimit1)
        // FrameBody goes into the Bundle as Parcelable if it implements it, and otherwise as
        // Serializable; if it is neither, reading arguments throws, so the failure shows up at
        // navigation time rather than at construction.
        if (Parcelable::class.java.isAssignableFrom(FrameBody::class.java)) {
          result.putParcelable("frameDetials", this.frameDetials as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FrameBody::class.java)) {
          result.putSerializable("frameDetials", this.frameDetials as Serializable)
        } else {
          throw UnsupportedOperationException(FrameBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("selectedImagesList", this.selectedImagesList)
        return result
      }
  }

  public companion object {
    /**
     * This factory is the only way to get the action, because the data class is private; the
     * receiving screen reads the same key strings.
     */
    public fun actionLayoutsFragmentToGalleryFragment(
      showMenu1: Boolean,
      editorType1: String,
      imageLimit1: Int,
      frameDetials: FrameBody,
      selectedImagesList: String,
    ): NavDirections = ActionLayoutsFragmentToGalleryFragment(showMenu1, editorType1, imageLimit1,
        frameDetials, selectedImagesList)
  }
}
