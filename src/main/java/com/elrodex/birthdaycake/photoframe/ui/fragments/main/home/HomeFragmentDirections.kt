/*
 * Builds the NavDirections for each navigation action that leaves the home screen. Routes without
 * arguments are bare action IDs. The editor route uses a private data class that packs five
 * arguments into a Bundle. Global routes are passed through to NavGraphMainDirections. Callers
 * hand the result to a NavController, and the private constructor means the class is only used
 * through its companion.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections
import com.elrodex.birthdaycake.photoframe.R

class HomeFragmentDirections private constructor() {
    /**
     * As a data class, two instances holding the same five values are equal. The Bundle keys below
     * must match the argument names the destination reads.
     */
    private data class ActionHomeToCakeTextAndGreetingFragment(
        val editorType: String,
        val finalImage: String,
        val state: String,
        val isFromHome: Boolean,
        val fileId: String,
    ) :
        NavDirections {
        override val actionId = R.id.action_home_to_cakeTextAndGreetingFragment

        @Suppress("CanBeVal")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so a caller that changes one
                // does not affect later reads.
                val result = Bundle()
                result.putString("editorType", this.editorType)
                result.putString("finalImage", this.finalImage)
                result.putString("state", this.state)
                // isFromHome is the only boolean argument, and the other four are stored as
                // strings.
                result.putBoolean("isFromHome", this.isFromHome)
                result.putString("fileId", this.fileId)
                return result
            }
    }

    companion object {
        fun actionHomeToCakeFramesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_to_cakeFramesFragment)

        fun actionHomeToGreetingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_to_greetingsFragment)

        fun actionHomeToTextOnCakeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_to_textOnCakeFragment)

        fun actionHomeToAgeCalculatorGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_to_age_calculator_graph)

        fun actionHomeToCollageNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_to_collage_nav_graph)

        fun actionHomeToCakeTextAndGreetingFragment(
            editorType: String,
            finalImage: String,
            state: String,
            isFromHome: Boolean,
            fileId: String,
        ): NavDirections =
            ActionHomeToCakeTextAndGreetingFragment(editorType, finalImage, state, isFromHome, fileId)

        /**
         * isReplace defaults to false, so callers may pass only the first four values. All five
         * are forwarded unchanged to the global action.
         */
        fun actionGlobalGalleryFragment(
            showMenu: Boolean,
            editorType: String,
            imageLimit: Int,
            frame: String,
            isReplace: Boolean = false,
        ): NavDirections =
            NavGraphMainDirections.actionGlobalGalleryFragment(showMenu, editorType, imageLimit, frame, isReplace)

        fun actionGlobalHome(): NavDirections =
            NavGraphMainDirections.actionGlobalHome()

        fun actionGlobalMyFile(): NavDirections =
            NavGraphMainDirections.actionGlobalMyFile()

        fun actionGlobalMenu(): NavDirections =
            NavGraphMainDirections.actionGlobalMenu()

        /**
         * Both flags default to false, so actionGlobalPro() with no arguments forwards (false,
         * false).
         */
        fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections =
            NavGraphMainDirections.actionGlobalPro(fromMain, showAd)

        fun actionGlobalFeatured(): NavDirections =
            NavGraphMainDirections.actionGlobalFeatured()

        fun actionGlobalTermOfUseFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalTermOfUseFragment()
    }
}
