/*
 * Turns each global navigation action into NavDirections. Actions without arguments become
 * ActionOnlyNavDirections carrying only the action id. The gallery and pro actions are private
 * data classes whose arguments getter packs their fields into a Bundle, under keys that must match
 * the argument names the destination reads. Being data classes, two such directions with equal
 * fields compare equal.
 */
package com.elrodex.birthdaycake.photoframe

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of nav_graph_main. Never instantiated; the fragments' Directions forward to
 * these factories.
 */
class NavGraphMainDirections private constructor() {
    private data class ActionGlobalGalleryFragment(
        val showMenu: Boolean,
        val editorType: String,
        val imageLimit: Int,
        val frame: String,
        val isReplace: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_galleryFragment

        /**
         * Built anew on each read, and every field is written, defaults included, so the
         * destination always finds all five keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showMenu", this.showMenu)
                result.putString("editorType", this.editorType)
                result.putInt("imageLimit", this.imageLimit)
                result.putString("frame", this.frame)
                result.putBoolean("isReplace", this.isReplace)
                return result
            }
    }

    /**
     * Both flags default to false, so actionGlobalPro() with no arguments sends fromMain=false and
     * showAd=false.
     */
    private data class ActionGlobalPro(
        val fromMain: Boolean = false,
        val showAd: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_pro

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromMain", this.fromMain)
                result.putBoolean("showAd", this.showAd)
                return result
            }
    }

    companion object {
        /**
         * Arguments are passed positionally, so this parameter order must stay the same as the
         * data class's field order.
         */
        fun actionGlobalGalleryFragment(
            showMenu: Boolean,
            editorType: String,
            imageLimit: Int,
            frame: String,
            isReplace: Boolean = false
        ): NavDirections = ActionGlobalGalleryFragment(showMenu, editorType, imageLimit, frame, isReplace)

        /**
         * Home, my-file, menu, featured and terms-of-use carry no arguments, only their action
         * ids.
         */
        fun actionGlobalHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_home)

        fun actionGlobalMyFile(): NavDirections = ActionOnlyNavDirections(R.id.action_global_my_file)

        fun actionGlobalMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_global_menu)

        fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
            ActionGlobalPro(fromMain, showAd)

        fun actionGlobalFeatured(): NavDirections = ActionOnlyNavDirections(R.id.action_global_featured)

        fun actionGlobalTermOfUseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_termOfUseFragment)
    }
}
