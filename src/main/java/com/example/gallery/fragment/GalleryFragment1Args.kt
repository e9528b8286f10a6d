/*
 * Holds five required arguments for a gallery screen and converts them to and from a Bundle or a
 * SavedStateHandle, storing each property under a key spelled exactly like its name. toBundle and
 * toSavedStateHandle write the values, and fromBundle and fromSavedStateHandle read them back
 * under those same keys, so a key renamed on one side must be renamed on the other. Every key must
 * be present with a non-null value, or the reading side throws IllegalArgumentException. FrameBody
 * is stored as Parcelable or Serializable, chosen at runtime by checking which interface its class
 * implements, and if it implements neither, both writing and reading throw
 * UnsupportedOperationException.
 */
package com.example.gallery.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody
import java.io.Serializable

/**
 * None of the five properties has a default, so any construction, including those made by the from
 * methods, must supply all of them; being a data class, two instances with equal values compare
 * equal.
 */
data class GalleryFragment1Args(
    public val showMenu1: Boolean,
    public val editorType1: String,
    public val imageLimit1: Int,
    public val frameDetials: FrameBody,
    public val selectedImagesList: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showMenu1", this.showMenu1)
        result.putString("editorType1", this.editorType1)
        result.putInt("imageLimit1", this.imageLimit1)
        // Parcelable is tested before Serializable, so a FrameBody that implements both is always
        // written with putParcelable; the test looks only at the class, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(FrameBody::class.java)) {
            result.putParcelable("frameDetials", this.frameDetials as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FrameBody::class.java)) {
            result.putSerializable("frameDetials", this.frameDetials as Serializable)
        } else {
            throw UnsupportedOperationException(FrameBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is "selectedImagesList" here and in both from methods, and the property is a
        // single String rather than a list type.
        result.putString("selectedImagesList", this.selectedImagesList)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showMenu1", this.showMenu1)
        result.set("editorType1", this.editorType1)
        result.set("imageLimit1", this.imageLimit1)
        if (Parcelable::class.java.isAssignableFrom(FrameBody::class.java)) {
            result.set("frameDetials", this.frameDetials as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FrameBody::class.java)) {
            result.set("frameDetials", this.frameDetials as Serializable)
        } else {
            throw UnsupportedOperationException(FrameBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selectedImagesList", this.selectedImagesList)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GalleryFragment1Args {
            // The class loader is set before any read so that the bundle can resolve the FrameBody
            // class when it unpacks the stored Parcelable or Serializable value.
            bundle.setClassLoader(GalleryFragment1Args::class.java.classLoader)
            val __showMenu1 : Boolean
            // Because getBoolean returns false for a missing key, containsKey is checked first;
            // otherwise an absent showMenu1 would read as false instead of raising an error.
            if (bundle.containsKey("showMenu1")) {
                __showMenu1 = bundle.getBoolean("showMenu1")
            } else {
                throw IllegalArgumentException("Required argument \"showMenu1\" is missing and does not have an android:defaultValue")
            }
            val __editorType1 : String?
            if (bundle.containsKey("editorType1")) {
                __editorType1 = bundle.getString("editorType1")
                // A key that is present but holds null, as after putString("editorType1", null),
                // is rejected just as a missing key is.
                if (__editorType1 == null) {
                    throw IllegalArgumentException("Argument \"editorType1\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editorType1\" is missing and does not have an android:defaultValue")
            }
            val __imageLimit1 : Int
            if (bundle.containsKey("imageLimit1")) {
                __imageLimit1 = bundle.getInt("imageLimit1")
            } else {
                throw IllegalArgumentException("Required argument \"imageLimit1\" is missing and does not have an android:defaultValue")
            }
            val __frameDetials : FrameBody?
            if (bundle.containsKey("frameDetials")) {
                if (Parcelable::class.java.isAssignableFrom(FrameBody::class.java) ||
                    Serializable::class.java.isAssignableFrom(FrameBody::class.java)) {
                    // bundle.get returns whatever object was stored, and the cast to FrameBody?
                    // throws ClassCastException if that object is of another type.
                    __frameDetials = bundle.get("frameDetials") as FrameBody?
                } else {
                    throw UnsupportedOperationException(FrameBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null stored under "frameDetials" passes the cast above, so it is caught by
                // this explicit check.
                if (__frameDetials == null) {
                    throw IllegalArgumentException("Argument \"frameDetials\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"frameDetials\" is missing and does not have an android:defaultValue")
            }
            val __selectedImagesList : String?
            if (bundle.containsKey("selectedImagesList")) {
                __selectedImagesList = bundle.getString("selectedImagesList")
                if (__selectedImagesList == null) {
                    throw IllegalArgumentException("Argument \"selectedImagesList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedImagesList\" is missing and does not have an android:defaultValue")
            }
            // The values are passed in declaration order, which matches the order in which they
            // were read.
            return GalleryFragment1Args(__showMenu1, __editorType1, __imageLimit1, __frameDetials,
                    __selectedImagesList)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryFragment1Args {
            // The handle returns boxed, nullable values, so even the Boolean and Int arguments are
            // read as nullable and rejected when a present key holds null, unlike fromBundle,
            // which cannot see a null primitive.
            val __showMenu1 : Boolean?
            if (savedStateHandle.contains("showMenu1")) {
                __showMenu1 = savedStateHandle["showMenu1"]
                if (__showMenu1 == null) {
                    throw IllegalArgumentException("Argument \"showMenu1\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showMenu1\" is missing and does not have an android:defaultValue")
            }
            val __editorType1 : String?
            if (savedStateHandle.contains("editorType1")) {
                __editorType1 = savedStateHandle["editorType1"]
                if (__editorType1 == null) {
                    throw IllegalArgumentException("Argument \"editorType1\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editorType1\" is missing and does not have an android:defaultValue")
            }
            val __imageLimit1 : Int?
            if (savedStateHandle.contains("imageLimit1")) {
                __imageLimit1 = savedStateHandle["imageLimit1"]
                if (__imageLimit1 == null) {
                    throw IllegalArgumentException("Argument \"imageLimit1\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageLimit1\" is missing and does not have an android:defaultValue")
            }
            val __frameDetials : FrameBody?
            if (savedStateHandle.contains("frameDetials")) {
                // The interface test is repeated on reading so that a FrameBody class that could
                // never have been written fails with the same UnsupportedOperationException as the
                // writers.
                if (Parcelable::class.java.isAssignableFrom(FrameBody::class.java) ||
                    Serializable::class.java.isAssignableFrom(FrameBody::class.java)) {
                     __frameDetials = savedStateHandle["frameDetials"]
                } else {
                    throw UnsupportedOperationException(FrameBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__frameDetials == null) {
                    throw IllegalArgumentException("Argument \"frameDetials\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"frameDetials\" is missing and does not have an android:defaultValue")
            }
            val __selectedImagesList : String?
            if (savedStateHandle.contains("selectedImagesList")) {
                __selectedImagesList = savedStateHandle["selectedImagesList"]
                if (__selectedImagesList == null) {
                    throw IllegalArgumentException("Argument \"selectedImagesList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedImagesList\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means all five keys were present and non-null, so the smart-cast
            // values fit the non-null constructor parameters.
            return GalleryFragment1Args(__showMenu1, __editorType1, __imageLimit1, __frameDetials,
                    __selectedImagesList)
        }
    }
}
