/*
 * Builds the NavDirections that leave the collage editor: one to the saved screen with image and
 * watermark URI strings, and one to the gallery with menu, editor type, image limit, frame and
 * selected-images arguments. Callers get them only through the companion factories, since the
 * outer constructor and both action classes are private. Each direction pairs a fixed action id
 * with a Bundle built fresh on every read of arguments.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.collagemaker.R
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import java.io.Serializable

class CollageEditorFragmentDirections private constructor() {
  private data class ActionCollageEditorFragmentToSavedFragment(
    val imageUri: String,
    val waterMarkUri: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_collageEditorFragment_to_savedFragment

    /**
     * Built anew on each access, so changes made to a returned bundle do not carry over to later
     * reads.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("imageUri", this.imageUri)
      result.putString("waterMarkUri", this.waterMarkUri)
      return result
      }
  }

  private data class ActionCollageEditorFragmentToGalleryFragment1(
    val showMenu1: Boolean,
    val editorType1: String,
    val imageLimit1: Int,
    val frameDetials: FrameBody,
    val selectedImagesList: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_collageEditorFragment_to_galleryFragment1

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putBoolean("showMenu1", this.showMenu1)
      result.putString("editorType1", this.editorType1)
      result.putInt("imageLimit1", this.imageLimit1)
      // Chooses how to store the FrameBody by its declared class, trying Parcelable first and then
      // Serializable; if it is neither, reading arguments throws UnsupportedOperationException.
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

  companion object {
    fun actionCollageEditorFragmentToSavedFragment(imageUri: String, waterMarkUri: String):
        NavDirections = ActionCollageEditorFragmentToSavedFragment(imageUri, waterMarkUri)

    fun actionCollageEditorFragmentToGalleryFragment1(
      showMenu1: Boolean,
      editorType1: String,
      imageLimit1: Int,
      frameDetials: FrameBody,
      selectedImagesList: String
    ): NavDirections = ActionCollageEditorFragmentToGalleryFragment1(showMenu1, editorType1,
        imageLimit1, frameDetials, selectedImagesList)
  }
}
