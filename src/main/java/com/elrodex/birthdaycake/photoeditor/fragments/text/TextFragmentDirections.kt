package com.elrodex.birthdaycake.photoeditor.fragments.text

import androidx.navigation.NavDirections

import com.elrodex.birthdaycake.photoeditor.NavGraphCakeTextAndGreetingCardDirections

/**
 * Lists the outgoing navigation actions of the text fragment. Each function delegates to the
 * global action of the same name in NavGraphCakeTextAndGreetingCardDirections and takes no
 * arguments, so the routes are fixed by the navigation graph. The private constructor leaves the
 * companion functions as the only entry points.
 */
class TextFragmentDirections private constructor() {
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
