/*
 * Holds the five navigation arguments for the cake text and greeting screen and converts them to
 * and from an Android Bundle or a SavedStateHandle, using the same five string keys in each
 * direction. toBundle and toSavedStateHandle write every field. fromBundle and
 * fromSavedStateHandle read every field back and throw IllegalArgumentException if any key is
 * absent or holds null, so a round trip gives an equal instance. No argument has a default, so
 * anyone building a Bundle by hand must supply all five keys.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field is non-null, and isFromHome is a primitive boolean, so a constructed instance can
 * never carry a missing value.
 */
data class CakeTextAndGreetingFragmentArgs(
  public val editorType: String,
  public val finalImage: String,
  public val state: String,
  public val isFromHome: Boolean,
  public val fileId: String
) : NavArgs {
  /**
   * Builds a new Bundle on every call; its keys must match the ones fromBundle reads, or the
   * receiving side throws.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("editorType", this.editorType)
    result.putString("finalImage", this.finalImage)
    result.putString("state", this.state)
    result.putBoolean("isFromHome", this.isFromHome)
    result.putString("fileId", this.fileId)
    return result
  }

  /**
   * Writes the same keys as toBundle, so fromSavedStateHandle can rebuild an equal instance from
   * the result.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["editorType"] = this.editorType
    result["finalImage"] = this.finalImage
    result["state"] = this.state
    result["isFromHome"] = this.isFromHome
    result["fileId"] = this.fileId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CakeTextAndGreetingFragmentArgs {
      // Sets the class loader the bundle uses to unparcel its contents, before any key is read.
      bundle.setClassLoader(CakeTextAndGreetingFragmentArgs::class.java.classLoader)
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
      val __state : String?
      if (bundle.containsKey("state")) {
        __state = bundle.getString("state")
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      val __isFromHome : Boolean
      // getBoolean returns false for an absent key, so only this containsKey check turns a missing
      // isFromHome into an error instead of a silent false.
      if (bundle.containsKey("isFromHome")) {
        __isFromHome = bundle.getBoolean("isFromHome")
      } else {
        throw IllegalArgumentException("Required argument \"isFromHome\" is missing and does not have an android:defaultValue")
      }
      val __fileId : String?
      if (bundle.containsKey("fileId")) {
        __fileId = bundle.getString("fileId")
        if (__fileId == null) {
          throw IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue")
      }
      // Positional arguments follow the declaration order: editorType, finalImage, state,
      // isFromHome, fileId.
      return CakeTextAndGreetingFragmentArgs(__editorType, __finalImage, __state, __isFromHome,
          __fileId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CakeTextAndGreetingFragmentArgs {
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
      val __state : String?
      if (savedStateHandle.contains("state")) {
        __state = savedStateHandle["state"]
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      // This is nullable, unlike the Bundle path, because the handle's get returns null when the
      // stored value is null; the check below converts it to non-null before the constructor call.
      val __isFromHome : Boolean?
      if (savedStateHandle.contains("isFromHome")) {
        __isFromHome = savedStateHandle["isFromHome"]
        if (__isFromHome == null) {
          throw IllegalArgumentException("Argument \"isFromHome\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFromHome\" is missing and does not have an android:defaultValue")
      }
      val __fileId : String?
      if (savedStateHandle.contains("fileId")) {
        __fileId = savedStateHandle["fileId"]
        if (__fileId == null) {
          throw IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue")
      }
      return CakeTextAndGreetingFragmentArgs(__editorType, __finalImage, __state, __isFromHome,
          __fileId)
    }
  }
}
