/*
 * Carries the crop screen's two required string arguments, finalImage and frame, and converts them
 * to and from a Bundle or a SavedStateHandle under those exact keys. Both readers apply the same
 * rule to each key: it must be present and its value non-null, or an IllegalArgumentException is
 * thrown. Neither key has a default, so every navigation to this screen has to supply both values.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CropFragmentArgs(
    public val finalImage: String,
    public val frame: String
) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads, so a round trip gives back an equal instance,
     * since equality here is data-class equality on the two strings.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("finalImage", this.finalImage)
        result.putString("frame", this.frame)
        return result
    }

    /**
     * The SavedStateHandle form of toBundle, matched by fromSavedStateHandle with the same keys.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["finalImage"] = this.finalImage
        result["frame"] = this.frame
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CropFragmentArgs {
            // The class loader is set before any value is read, so parcelled contents unpack with
            // this app's classes.
            bundle.classLoader = CropFragmentArgs::class.java.classLoader
            val __finalImage : String?
            if (bundle.containsKey("finalImage")) {
                __finalImage = bundle.getString("finalImage")
                if (__finalImage == null) {
                    throw IllegalArgumentException("Argument \"finalImage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"finalImage\" is missing and does not have an android:defaultValue")
            }
            // frame follows the same two checks as finalImage, and finalImage is checked first, so
            // a bundle missing both reports finalImage.
            val __frame : String?
            if (bundle.containsKey("frame")) {
                __frame = bundle.getString("frame")
                if (__frame == null) {
                    throw IllegalArgumentException("Argument \"frame\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"frame\" is missing and does not have an android:defaultValue")
            }
            return CropFragmentArgs(__finalImage, __frame)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CropFragmentArgs {
            // Same checks as fromBundle, but it reads from a SavedStateHandle, where contains()
            // tells an absent key apart from a stored null.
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
            return CropFragmentArgs(__finalImage, __frame)
        }
    }
}
