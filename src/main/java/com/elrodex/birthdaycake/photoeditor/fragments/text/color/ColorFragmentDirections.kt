/*
 * Exposes the global navigation actions for this screen, and each one hands off to the matching
 * function of the graph-level NavGraphCakeTextAndGreetingCardDirections object. The private
 * constructor means only the companion functions are used; each returns a NavDirections to pass to
 * NavController.navigate, which opens the text, sticker, type, color, background or font
 * destinations.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.color

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoeditor.NavGraphCakeTextAndGreetingCardDirections

class ColorFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTextAndGreetingFragment(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextAndGreetingFragment()

    fun actionGlobalTextFragment2(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextFragment2()

    fun actionGlobalStickersFragment2(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalStickersFragment2()

    fun actionGlobalTypeFragment3(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalTypeFragment3()

    fun actionGlobalColorFragment3(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalColorFragment3()

    fun actionGlobalBGFragment3(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalBGFragment3()

    fun actionGlobalFontFragment3(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalFontFragment3()
  }
}
