/*
 * Exposes the global actions of the image-editing navigation graph for use from the filter screen.
 * Every method delegates to EditImageNavigationDirections and returns its NavDirections unchanged.
 * Only the text action carries an argument.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.filter

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoeditor.EditImageNavigationDirections

/**
 * Cannot be instantiated, so callers use the companion functions directly.
 */
class FilterFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalBGFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalBGFragment()

    public fun actionGlobalFontFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalFontFragment()

    public fun actionGlobalColorFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalColorFragment()

    /**
     * showKeyboard defaults to false and is passed straight through, so callers who omit it open
     * the text screen with false.
     */
    public fun actionGlobalTextFragment(showKeyboard: kotlin.Boolean = false): NavDirections =
        EditImageNavigationDirections.actionGlobalTextFragment(showKeyboard)

    public fun actionGlobalTypeFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalTypeFragment()

    public fun actionGlobalEditFrameFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalEditFrameFragment()

    /**
     * Global, so this action points back to the filter fragment itself.
     */
    public fun actionGlobalFilterFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalFilterFragment()

    public fun actionGlobalBorderFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalBorderFragment()

    public fun actionGlobalStickersFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalStickersFragment()

    public fun actionGlobalCakeFragment(): NavDirections =
        EditImageNavigationDirections.actionGlobalCakeFragment()
  }
}
