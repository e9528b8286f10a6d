/*
 * Holds the arguments for a gallery screen and converts them to and from a Bundle or a
 * SavedStateHandle, storing each property under a key spelled like its name. Four arguments are
 * required and throw IllegalArgumentException when missing or null on reading, while isReplace is
 * optional and becomes false when its key is absent. The from methods read isReplace second but
 * pass it last to the constructor, so the read order and the parameter order differ.
 */
package com.example.gallery.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * isReplace is the only property with a default, so callers may omit it and it then holds false.
 */
data class GalleryFragmentArgs(
    public val showMenu: Boolean,
    public val editorType: String,
    public val imageLimit: Int,
    public val frame: String,
    public val isReplace: Boolean = false,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showMenu", this.showMenu)
        // The order of the puts does not matter, because every value is read back by key; the keys
        // must simply match those used in fromBundle.
        result.putBoolean("isReplace", this.isReplace)
        result.putString("editorType", this.editorType)
        result.putInt("imageLimit", this.imageLimit)
        result.putString("frame", this.frame)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showMenu", this.showMenu)
        result.set("isReplace", this.isReplace)
        result.set("editorType", this.editorType)
        result.set("imageLimit", this.imageLimit)
        result.set("frame", this.frame)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // The class loader is set before reading, as in the other argument classes, although
            // every value stored here is a primitive or a String.
            bundle.setClassLoader(GalleryFragmentArgs::class.java.classLoader)
            val __showMenu : Boolean
            // getBoolean returns false for a missing key, so containsKey separates a missing
            // required value, which throws, from a stored false.
            if (bundle.containsKey("showMenu")) {
                __showMenu = bundle.getBoolean("showMenu")
            } else {
                throw IllegalArgumentException("Required argument \"showMenu\" is missing and does not have an android:defaultValue")
            }
            val __isReplace : Boolean
            // An absent isReplace falls back to false instead of throwing; for example, a bundle
            // with showMenu true, editorType "x", imageLimit 3 and frame "f" but no isReplace
            // yields isReplace false.
            if (bundle.containsKey("isReplace")) {
                __isReplace = bundle.getBoolean("isReplace")
            } else {
                __isReplace = false
            }
            val __editorType : String?
            if (bundle.containsKey("editorType")) {
                __editorType = bundle.getString("editorType")
                // A key that is present but holds null is rejected exactly as a missing key is.
                if (__editorType == null) {
                    throw IllegalArgumentException("Argument \"editorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editorType\" is missing and does not have an android:defaultValue")
            }
            val __imageLimit : Int
            if (bundle.containsKey("imageLimit")) {
                __imageLimit = bundle.getInt("imageLimit")
            } else {
                throw IllegalArgumentException("Required argument \"imageLimit\" is missing and does not have an android:defaultValue")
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
            // isReplace is passed as the fifth argument to match the constructor, even though it
            // was read second.
            return GalleryFragmentArgs(__showMenu, __editorType, __imageLimit, __frame, __isReplace)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryFragmentArgs {
            val __showMenu : Boolean?
            if (savedStateHandle.contains("showMenu")) {
                // Values come back boxed and nullable, so a present key holding null is rejected
                // even for the Boolean and Int arguments.
                __showMenu = savedStateHandle["showMenu"]
                if (__showMenu == null) {
                    throw IllegalArgumentException("Argument \"showMenu\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showMenu\" is missing and does not have an android:defaultValue")
            }
            val __isReplace : Boolean?
            if (savedStateHandle.contains("isReplace")) {
                // A present but null isReplace throws, whereas an absent one defaults to false, so
                // storing a null value is not the same as omitting the key.
                __isReplace = savedStateHandle["isReplace"]
                if (__isReplace == null) {
                    throw IllegalArgumentException("Argument \"isReplace\" of type boolean does not support null values")
                }
            } else {
                __isReplace = false
            }
            val __editorType : String?
            if (savedStateHandle.contains("editorType")) {
                __editorType = savedStateHandle["editorType"]
                if (__editorType == null) {
                    throw IllegalArgumentException("Argument \"editorType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editorType\" is missing and does not have an android:defaultValue")
            }
            val __imageLimit : Int?
            if (savedStateHandle.contains("imageLimit")) {
                __imageLimit = savedStateHandle["imageLimit"]
                if (__imageLimit == null) {
                    throw IllegalArgumentException("Argument \"imageLimit\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageLimit\" is missing and does not have an android:defaultValue")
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
            // All values are non-null by this point, and the argument order is the same as in
            // fromBundle.
            return GalleryFragmentArgs(__showMenu, __editorType, __imageLimit, __frame, __isReplace)
        }
    }
}
