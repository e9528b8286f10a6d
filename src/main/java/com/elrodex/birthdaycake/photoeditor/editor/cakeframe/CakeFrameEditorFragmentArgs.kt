/*
 * Holds the three string arguments of the cake frame editor screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store each property under its own name as the key,
 * and both readers look up those same keys, so the key strings must stay identical across all four
 * methods. Both readers throw IllegalArgumentException for any missing or null argument. A value
 * can therefore only be rebuilt from a container that holds all three keys with non-null strings,
 * such as one filled by the matching writer.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CakeFrameEditorFragmentArgs(
  val editorType: String,
  val finalImage: String,
  val frame: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("editorType", this.editorType)
    result.putString("finalImage", this.finalImage)
    result.putString("frame", this.frame)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["editorType"] = this.editorType
    result["finalImage"] = this.finalImage
    result["frame"] = this.frame
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CakeFrameEditorFragmentArgs {
      // The class loader is set before the first get call, because Bundle unparcels its contents
      // lazily with that loader on first access.
      bundle.classLoader = CakeFrameEditorFragmentArgs::class.java.classLoader
      val __editorType : String?
      if (bundle.containsKey("editorType")) {
        __editorType = bundle.getString("editorType")
        if (__editorType == null) {
          throw IllegalArgumentException("Argument \"editorType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editorType\" is missing and does not have an android:defaultValue")
      }
      val __finalImage : String?
      if (bundle.containsKey("finalImage")) {
        __finalImage = bundle.getString("finalImage")
        if (__finalImage == null) {
          throw IllegalArgumentException("Argument \"finalImage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"finalImage\" is missing and does not have an android:defaultValue")
      }
      val __frame : String?
      if (bundle.containsKey("frame")) {
        __frame = bundle.getString("frame")
        if (__frame == null) {
          throw IllegalArgumentException("Argument \"frame\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"frame\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when all three checks passed, so the smart-cast values are
      // non-null.
      return CakeFrameEditorFragmentArgs(__editorType, __finalImage, __frame)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CakeFrameEditorFragmentArgs {
      val __editorType : String?
      if (savedStateHandle.contains("editorType")) {
        __editorType = savedStateHandle["editorType"]
        if (__editorType == null) {
          throw IllegalArgumentException("Argument \"editorType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editorType\" is missing and does not have an android:defaultValue")
      }
      val __finalImage : String?
      if (savedStateHandle.contains("finalImage")) {
        __finalImage = savedStateHandle["finalImage"]
        if (__finalImage == null) {
          throw IllegalArgumentException("Argument \"finalImage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"finalImage\" is missing and does not have an android:defaultValue")
      }
      val __frame : String?
      if (savedStateHandle.contains("frame")) {
        __frame = savedStateHandle["frame"]
        if (__frame == null) {
          throw IllegalArgumentException("Argument \"frame\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"frame\" is missing and does not have an android:defaultValue")
      }
      // A handle made by toSavedStateHandle round-trips to an equal instance, since this is a data
      // class compared by its three strings.
      return CakeFrameEditorFragmentArgs(__editorType, __finalImage, __frame)
    }
  }
}
