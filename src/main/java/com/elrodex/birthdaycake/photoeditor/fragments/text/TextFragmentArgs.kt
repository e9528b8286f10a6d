/*
 * Carries one optional navigation argument, showKeyboard, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "showKeyboard". Both readers fall back to false when the key is
 * absent, so a caller that passes nothing gets false.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TextFragmentArgs(
  val showKeyboard: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showKeyboard", this.showKeyboard)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showKeyboard", this.showKeyboard)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TextFragmentArgs {
      bundle.setClassLoader(TextFragmentArgs::class.java.classLoader)
      val __showKeyboard : Boolean
      if (bundle.containsKey("showKeyboard")) {
        __showKeyboard = bundle.getBoolean("showKeyboard")
      } else {
        __showKeyboard = false
      }
      return TextFragmentArgs(__showKeyboard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TextFragmentArgs {
      val __showKeyboard : Boolean?
      if (savedStateHandle.contains("showKeyboard")) {
        __showKeyboard = savedStateHandle["showKeyboard"]
        // A SavedStateHandle can hold the key with a null value, and that case is rejected here
        // rather than silently treated as false.
        if (__showKeyboard == null) {
          throw IllegalArgumentException("Argument \"showKeyboard\" of type boolean does not support null values")
        }
      } else {
        __showKeyboard = false
      }
      return TextFragmentArgs(__showKeyboard)
    }
  }
}
