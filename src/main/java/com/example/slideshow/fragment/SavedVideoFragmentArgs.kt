/*
 * Carries one required string argument, a video path stored under the key "video_path", into and
 * out of a Bundle or a SavedStateHandle for navigation. The two to-methods write the value under
 * that key, and the companion's two from-methods read it back. The from-methods throw
 * IllegalArgumentException when the key is absent or holds null, so every instance they return has
 * a non-null path. Both directions must use the same key string.
 */
package com.example.slideshow.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SavedVideoFragmentArgs(
    val videoPath: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("video_path", this.videoPath)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("video_path", this.videoPath)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavedVideoFragmentArgs {
            // Sets the bundle's class loader to this class's loader before anything is read, so
            // unparcelling the bundle's contents uses it.
            bundle.classLoader = SavedVideoFragmentArgs::class.java.classLoader
            val __videoPath : String?
            if (bundle.containsKey("video_path")) {
                __videoPath = bundle.getString("video_path")
                // A key that is present but holds null is rejected here, separately from a missing
                // key. For example, putString("video_path", null) reaches this branch and not the
                // else below.
                if (__videoPath == null) {
                    throw IllegalArgumentException("Argument \"video_path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"video_path\" is missing and does not have an android:defaultValue")
            }
            return SavedVideoFragmentArgs(__videoPath)
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SavedVideoFragmentArgs {
            val __videoPath : String?
            if (savedStateHandle.contains("video_path")) {
                // The indexed get takes its type from the String? declaration of the local.
                __videoPath = savedStateHandle["video_path"]
                if (__videoPath == null) {
                    throw IllegalArgumentException("Argument \"video_path\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"video_path\" is missing and does not have an android:defaultValue")
            }
            return SavedVideoFragmentArgs(__videoPath)
        }
    }
}
