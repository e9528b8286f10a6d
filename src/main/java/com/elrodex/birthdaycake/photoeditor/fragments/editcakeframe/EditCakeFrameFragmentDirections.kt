/*
 * Exposes the global actions of the image-editing navigation graph under this fragment's name.
 * Each function forwards straight to EditImageNavigationDirections, so callers get the same
 * NavDirections as when they call it directly. The private constructor means the functions are
 * reached only through the companion object.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.editcakeframe

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoeditor.EditImageNavigationDirections

class EditCakeFrameFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalBGFragment(): NavDirections = EditImageNavigationDirections.actionGlobalBGFragment()

    public fun actionGlobalFontFragment(): NavDirections = EditImageNavigationDirections.actionGlobalFontFragment()

    public fun actionGlobalColorFragment(): NavDirections = EditImageNavigationDirections.actionGlobalColorFragment()

    /**
     * The showKeyboard value, which defaults to false, is passed on unchanged as the action's
     * argument.
     */
    public fun actionGlobalTextFragment(showKeyboard: Boolean = false): NavDirections =
        EditImageNavigationDirections.actionGlobalTextFragment(showKeyboard)

    public fun actionGlobalTypeFragment(): NavDirections = EditImageNavigationDirections.actionGlobalTypeFragment()

    public fun actionGlobalEditFrameFragment(): NavDirections = EditImageNavigationDirections.actionGlobalEditFrameFragment()

    public fun actionGlobalFilterFragment(): NavDirections = EditImageNavigationDirections.actionGlobalFilterFragment()

    public fun actionGlobalBorderFragment(): NavDirections = EditImageNavigationDirections.actionGlobalBorderFragment()

    public fun actionGlobalStickersFragment(): NavDirections = EditImageNavigationDirections.actionGlobalStickersFragment()

    public fun actionGlobalCakeFragment(): NavDirections = EditImageNavigationDirections.actionGlobalCakeFragment()
  }
}
