/*
 * Holds the collage editor's two navigation arguments, a selected-images string and a split count,
 * and converts them to and from a Bundle or SavedStateHandle under the same keys. The from*
 * factories invert toBundle and toSavedStateHandle and throw IllegalArgumentException for any
 * missing key, so a round trip yields an equal value.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CollageEditorFragmentArgs(
  val selectedImages: String,
  val splitCount: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedImages", this.selectedImages)
    result.putInt("splitCount", this.splitCount)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["selectedImages"] = this.selectedImages
    result["splitCount"] = this.splitCount
    return result
  }

  companion object {
    /**
     * Requires both keys and throws IllegalArgumentException before building the args if either is
     * absent.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollageEditorFragmentArgs {
      // Uses this class's loader when the bundle unparcels its values.
      bundle.setClassLoader(CollageEditorFragmentArgs::class.java.classLoader)
      val __selectedImages : String?
      if (bundle.containsKey("selectedImages")) {
        // getString can still return null when the key is present but maps to null, hence the
        // second check.
        __selectedImages = bundle.getString("selectedImages")
        if (__selectedImages == null) {
          throw IllegalArgumentException("Argument \"selectedImages\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedImages\" is missing and does not have an android:defaultValue")
      }
      val __splitCount : Int
      if (bundle.containsKey("splitCount")) {
        // getInt returns a primitive, so only the presence check guards splitCount here.
        __splitCount = bundle.getInt("splitCount")
      } else {
        throw IllegalArgumentException("Required argument \"splitCount\" is missing and does not have an android:defaultValue")
      }
      return CollageEditorFragmentArgs(__selectedImages, __splitCount)
    }

    /**
     * Handle values are boxed, so unlike the Bundle path a stored null splitCount is also
     * rejected.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollageEditorFragmentArgs {
      val __selectedImages : String?
      if (savedStateHandle.contains("selectedImages")) {
        __selectedImages = savedStateHandle["selectedImages"]
        if (__selectedImages == null) {
          throw IllegalArgumentException("Argument \"selectedImages\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedImages\" is missing and does not have an android:defaultValue")
      }
      val __splitCount : Int?
      if (savedStateHandle.contains("splitCount")) {
        __splitCount = savedStateHandle["splitCount"]
        if (__splitCount == null) {
          throw IllegalArgumentException("Argument \"splitCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"splitCount\" is missing and does not have an android:defaultValue")
      }
      return CollageEditorFragmentArgs(__selectedImages, __splitCount)
    }
  }
}
