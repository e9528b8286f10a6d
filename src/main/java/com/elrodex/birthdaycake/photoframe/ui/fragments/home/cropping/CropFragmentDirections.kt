/*
 * Lists the navigation actions that start from the crop screen. One local action opens the cake
 * frame editor and packs editorType, finalImage and frame into its arguments. The other functions
 * forward to graph-wide actions in NavGraphMainDirections. The class cannot be built, so callers
 * use only its companion functions.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping

import android.os.Bundle

import androidx.navigation.NavDirections

import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections

public class CropFragmentDirections private constructor() {
    /**
     * Private, so callers see only NavDirections. As a data class, two actions with equal strings
     * compare equal.
     */
    private data class ActionCropFragmentToCakeFrameEditorFragment(
        public val editorType: String,
        public val finalImage: String,
        public val frame: String
    ) : NavDirections {
        /**
         * Ties this action to its destination in the navigation resources.
         */
        public override val actionId: Int =
                com.elrodex.birthdaycake.photoframe.R.id.action_cropFragment_to_cakeFrameEditorFragment

        /**
         * Each read builds a new Bundle from the three fields, so changes made to a returned
         * bundle never reach the action.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("editorType", this.editorType)
                result.putString("finalImage", this.finalImage)
                result.putString("frame", this.frame)
                return result
            }
    }

    public companion object {
        public fun actionCropFragmentToCakeFrameEditorFragment(
            editorType: String,
            finalImage: String,
            frame: String
        ): NavDirections = ActionCropFragmentToCakeFrameEditorFragment(editorType, finalImage,
                frame)

        /**
         * isReplace defaults to false, so callers may leave it out and the value is still passed
         * on to the global action.
         */
        public fun actionGlobalGalleryFragment(
            showMenu: Boolean,
            editorType: String,
            imageLimit: Int,
            frame: String,
            isReplace: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalGalleryFragment(showMenu, editorType,
                imageLimit, frame, isReplace)


        public fun actionGlobalHome(): NavDirections = NavGraphMainDirections.actionGlobalHome()

        public fun actionGlobalMyFile(): NavDirections = NavGraphMainDirections.actionGlobalMyFile()

        public fun actionGlobalMenu(): NavDirections = NavGraphMainDirections.actionGlobalMenu()

        /**
         * Both flags default to false when omitted.
         */
        public fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

        public fun actionGlobalFeatured(): NavDirections =
                NavGraphMainDirections.actionGlobalFeatured()

        public fun actionGlobalTermOfUseFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalTermOfUseFragment()
    }
}
