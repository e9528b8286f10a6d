/*
 * Carries the three required string arguments of the save screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store each property under its own
 * name as the key, and fromBundle and fromSavedStateHandle read those same keys back. A round trip
 * through either container therefore yields an equal instance. Each reader rejects a missing key
 * or a null value with IllegalArgumentException, so the four methods must keep identical key
 * strings.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.save

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three properties are non-null; the two factory methods enforce this when reading from a
 * container.
 */
data class SaveFragmentArgs(
    val finalImage: String,
    val waterMarkUri:String,
    val editorType:String
) : NavArgs {
    /**
     * Each key here must match the one read in fromBundle, or reading fails with the
     * missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("finalImage", this.finalImage)
        result.putString("waterMarkUri", this.waterMarkUri)
        result.putString("editorType", this.editorType)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["finalImage"] = this.finalImage
        result["waterMarkUri"] = this.waterMarkUri
        result["editorType"] = this.editorType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveFragmentArgs {
            // The class loader is set before any value is read, so the bundle resolves classes
            // through the loader that loaded this class.
            bundle.classLoader = SaveFragmentArgs::class.java.classLoader
            // Declared nullable because getString returns String?; once the null check passes, the
            // value can be passed as a non-null String.
            val __finalImage : String?
            if (bundle.containsKey("finalImage")) {
                __finalImage = bundle.getString("finalImage")
                // A present key with a null value is a separate failure from an absent key; for
                // example, putString("finalImage", null) passes containsKey but fails here.
                if (__finalImage == null) {
                    throw IllegalArgumentException("Argument \"finalImage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"finalImage\" is missing and does not have an android:defaultValue")
            }
            val __waterMarkUri : String?
            if (bundle.containsKey("waterMarkUri")) {
                __waterMarkUri = bundle.getString("waterMarkUri")
                if (__waterMarkUri == null) {
                    throw IllegalArgumentException("Argument \"waterMarkUri\" is marked as non-null but was passed a null value.")
                }
            }else{
                throw IllegalArgumentException("Required argument \"waterMarkUri\" is missing and does not have an android:defaultValue")
            }

            val __editorType: String?
            if (bundle.containsKey("editorType")) {
                __editorType = bundle.getString("editorType")
                if (__editorType == null) {
                    throw IllegalArgumentException("Argument \"editorType\" is marked as non-null but was passed a null value.")
                }
            }else{
                throw IllegalArgumentException("Required argument \"editorType\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three keys hold non-null strings.
            return SaveFragmentArgs(__finalImage, __waterMarkUri,__editorType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SaveFragmentArgs {
            val __finalImage : String?
            if (savedStateHandle.contains("finalImage")) {
                __finalImage = savedStateHandle["finalImage"]
                if (__finalImage == null) {
                    throw IllegalArgumentException("Argument \"finalImage\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"finalImage\" is missing and does not have an android:defaultValue")
            }
            val __waterMarkUri : String?
            if (savedStateHandle.contains("waterMarkUri")) {
                __waterMarkUri = savedStateHandle["waterMarkUri"]
                if (__waterMarkUri == null) {
                    throw IllegalArgumentException("Argument \"waterMarkUri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"waterMarkUri\" is missing and does not have an android:defaultValue")
            }

            val __editorType: String?
            if (savedStateHandle.contains("editorType")) {
                __editorType = savedStateHandle["editorType"]
                if (__editorType == null) {
                    throw IllegalArgumentException("Argument \"editorType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editorType\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, each value reaching here has passed both its presence check and
            // its null check.
            return SaveFragmentArgs(__finalImage, __waterMarkUri, __editorType)
        }
    }
}
