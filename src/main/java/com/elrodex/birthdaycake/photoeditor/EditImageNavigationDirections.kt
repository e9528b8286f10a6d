/*
 * Builds NavDirections for the photo editor's global actions, for use with NavController.navigate.
 * Every action except the text one carries only an action ID; the text action also passes a
 * showKeyboard flag in a Bundle.
 */
package com.elrodex.birthdaycake.photoeditor

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class EditImageNavigationDirections private constructor() {
    /**
     * Being private, it can only be built through actionGlobalTextFragment.
     */
    private data class ActionGlobalTextFragment(
        val showKeyboard: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_textFragment

        /**
         * A new Bundle is built on each read. The receiving destination must read the same
         * showKeyboard key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showKeyboard", this.showKeyboard)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections pairs the ID with an empty Bundle, so no arguments reach the
         * destination.
         */
        fun actionGlobalBGFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_BGFragment)

        fun actionGlobalFontFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fontFragment)

        fun actionGlobalColorFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_colorFragment)

        /**
         * If the argument is left out, showKeyboard is false.
         */
        fun actionGlobalTextFragment(showKeyboard: Boolean = false): NavDirections = ActionGlobalTextFragment(showKeyboard)

        fun actionGlobalTypeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_typeFragment)

        fun actionGlobalEditFrameFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_editFrameFragment)

        fun actionGlobalFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_filterFragment)

        fun actionGlobalBorderFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_borderFragment)

        fun actionGlobalStickersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_stickersFragment)

        fun actionGlobalCakeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_cakeFragment)
    }
}
