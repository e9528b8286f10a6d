/*
 * Returns this screen's navigation actions, each one the matching global action from the cake text
 * and greeting card graph's directions, so callers can use FontFragmentDirections without naming
 * the graph.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.font

import androidx.navigation.NavDirections

import com.elrodex.birthdaycake.photoeditor.NavGraphCakeTextAndGreetingCardDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class FontFragmentDirections private constructor() {
  companion object {
    /**
     * Each function takes no arguments and returns the graph's NavDirections as it is.
     */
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
