/*
 * Gives the editor's global navigation actions under the cake screen's name. Each companion
 * function returns the matching action from EditImageNavigationDirections, so callers on this
 * screen can reach the background, font, color, text, type, frame, filter, border, sticker or cake
 * screens.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.cake

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoeditor.EditImageNavigationDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class CakeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBGFragment(): NavDirections = EditImageNavigationDirections.actionGlobalBGFragment()
        fun actionGlobalFontFragment(): NavDirections = EditImageNavigationDirections.actionGlobalFontFragment()
        fun actionGlobalColorFragment(): NavDirections = EditImageNavigationDirections.actionGlobalColorFragment()
        /**
         * showKeyboard defaults to false, so a call with no argument builds the text action
         * without asking for the keyboard.
         */
        fun actionGlobalTextFragment(
            showKeyboard: Boolean = false
        ): NavDirections = EditImageNavigationDirections.actionGlobalTextFragment(showKeyboard)
        fun actionGlobalTypeFragment(): NavDirections = EditImageNavigationDirections.actionGlobalTypeFragment()
        fun actionGlobalEditFrameFragment(): NavDirections = EditImageNavigationDirections.actionGlobalEditFrameFragment()
        fun actionGlobalFilterFragment(): NavDirections = EditImageNavigationDirections.actionGlobalFilterFragment()
        fun actionGlobalBorderFragment(): NavDirections = EditImageNavigationDirections.actionGlobalBorderFragment()
        fun actionGlobalStickersFragment(): NavDirections = EditImageNavigationDirections.actionGlobalStickersFragment()
        fun actionGlobalCakeFragment(): NavDirections = EditImageNavigationDirections.actionGlobalCakeFragment()
    }
}
