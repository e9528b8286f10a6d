/*
 * Builds the navigation action from the gallery screen to the collage screen, packing the selected
 * images string and the split count into the arguments Bundle.
 */
package com.example.gallery.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.collagemaker.R

public class GalleryFragment1Directions private constructor() {
    /**
     * Kept private, so callers reach it only as a NavDirections through the companion factory
     * below.
     */
    private data class ActionGalleryFragmentToCollageFragment(
        public val selectedImages: String,
        public val splitCount: Int
    ) : NavDirections {
        public override val actionId: Int = R.id.action_galleryFragment_to_collageFragment

        /**
         * A new Bundle is built on each read, and its keys must match the argument names that the
         * collage screen reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selectedImages", this.selectedImages)
                result.putInt("splitCount", this.splitCount)
                return result
            }
    }

    public companion object {
        public fun actionGalleryFragmentToCollageFragment(selectedImages: String, splitCount: Int):
                NavDirections = ActionGalleryFragmentToCollageFragment(selectedImages, splitCount)
    }
}
