/*
 * Carries the two string arguments of the saved-image screen through Android Navigation,
 * converting them to and from a Bundle or a SavedStateHandle. Both directions use the same keys,
 * "imageUri" and "waterMarkUri", so a Bundle made by toBundle reads back through fromBundle into
 * an equal object. The readers treat both values as required and non-null: a missing key or a
 * stored null throws IllegalArgumentException instead of giving a default.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.save

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SavedFragmentArgs(
    val imageUri: String,
    val waterMarkUri: String,
) : NavArgs {
    /**
     * These keys must match the ones fromBundle reads; renaming one side alone makes fromBundle
     * fail with the missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imageUri", this.imageUri)
        result.putString("waterMarkUri", this.waterMarkUri)
        return result
    }

    /**
     * Builds a new handle on each call, so later changes to that handle never reach this immutable
     * object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("imageUri", this.imageUri)
        result.set("waterMarkUri", this.waterMarkUri)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavedFragmentArgs {
            // The class loader is set before any value is read, so Bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = SavedFragmentArgs::class.java.classLoader
            // The containsKey test keeps two failures apart, an absent key and a key present with
            // a null value, each with its own message.
            val __imageUri : String?
            if (bundle.containsKey("imageUri")) {
                __imageUri = bundle.getString("imageUri")
                // getString also returns null when the key holds a value that is not a String, so
                // that case ends in this null-value error as well.
                if (__imageUri == null) {
                    throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
            }
            val __waterMarkUri : String?
            if (bundle.containsKey("waterMarkUri")) {
                __waterMarkUri = bundle.getString("waterMarkUri")
                if (__waterMarkUri == null) {
                    throw IllegalArgumentException("Argument \"waterMarkUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"waterMarkUri\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both checks passed, which lets the String? locals be smart-cast to
            // the non-null constructor parameters.
            return SavedFragmentArgs(__imageUri, __waterMarkUri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SavedFragmentArgs {
            val __imageUri : String?
            if (savedStateHandle.contains("imageUri")) {
                __imageUri = savedStateHandle["imageUri"]
                if (__imageUri == null) {
                    throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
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
            return SavedFragmentArgs(__imageUri, __waterMarkUri)
        }
    }
}
