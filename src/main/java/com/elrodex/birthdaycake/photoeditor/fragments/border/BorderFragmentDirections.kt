/*
 * Exposes the editor's global navigation actions from the border screen. Each factory delegates to
 * EditImageNavigationDirections, so callers here get the same NavDirections as from that class.
 * Only the text action takes an argument.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.border

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoeditor.EditImageNavigationDirections

/**
 * Because the constructor is private, no instance is created and only the companion factories are
 * used.
 */
class BorderFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBGFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalBGFragment()

    fun actionGlobalFontFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalFontFragment()

    fun actionGlobalColorFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalColorFragment()

    /**
     * showKeyboard defaults to false, so actionGlobalTextFragment() with no argument passes false
     * through to the shared action.
     */
    fun actionGlobalTextFragment(showKeyboard: Boolean = false): NavDirections =
        EditImageNavigationDirections.actionGlobalTextFragment(showKeyboard)

    fun actionGlobalTypeFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalTypeFragment()

    fun actionGlobalEditFrameFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalEditFrameFragment()

    fun actionGlobalFilterFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalFilterFragment()

    fun actionGlobalBorderFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalBorderFragment()

    fun actionGlobalStickersFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalStickersFragment()

    fun actionGlobalCakeFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalCakeFragment()
  }
}
