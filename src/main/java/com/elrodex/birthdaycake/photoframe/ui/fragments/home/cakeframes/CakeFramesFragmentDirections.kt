/*
 * Builds NavDirections for leaving the cake frames screen. The one local action leads to the frame
 * editor and carries three string arguments. The remaining factories hand off to
 * NavGraphMainDirections for the graph's global actions. The private constructor means callers use
 * only the companion functions.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.R

class CakeFramesFragmentDirections private constructor() {
    /**
     * As a data class, two instances built from equal strings compare equal.
     */
    private data class ActionCakeFramesFragmentToCakeFrameEditorFragment(
        val editorType: String,
        val finalImage: String,
        val frame: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_cakeFramesFragment_to_cakeFrameEditorFragment

        /**
         * Each access builds a fresh Bundle. The receiving destination looks up its arguments by
         * these keys, so renaming a key breaks that lookup.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("editorType", this.editorType)
                result.putString("finalImage", this.finalImage)
                result.putString("frame", this.frame)
                return result
            }
    }

    companion object {
        fun actionCakeFramesFragmentToCakeFrameEditorFragment(
            editorType: String,
            finalImage: String,
            frame: String
        ): NavDirections =
            ActionCakeFramesFragmentToCakeFrameEditorFragment(
                editorType = editorType,
                finalImage = finalImage,
                frame = frame
            )

        /**
         * isReplace defaults to false. All five values are passed on in the same order.
         */
        public fun actionGlobalGalleryFragment(
            showMenu: Boolean,
            editorType: String,
            imageLimit: Int,
            frame: String,
            isReplace: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalGalleryFragment(
            showMenu,
            editorType,
            imageLimit,
            frame,
            isReplace
        )

        public fun actionGlobalHome(): NavDirections = NavGraphMainDirections.actionGlobalHome()

        public fun actionGlobalMyFile(): NavDirections = NavGraphMainDirections.actionGlobalMyFile()

        public fun actionGlobalMenu(): NavDirections = NavGraphMainDirections.actionGlobalMenu()

        /**
         * Both flags default to false when the caller omits them.
         */
        public fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false):
                NavDirections =
            NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

        public fun actionGlobalFeatured(): NavDirections =
            NavGraphMainDirections.actionGlobalFeatured()

        public fun actionGlobalTermOfUseFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalTermOfUseFragment()
    }
}
