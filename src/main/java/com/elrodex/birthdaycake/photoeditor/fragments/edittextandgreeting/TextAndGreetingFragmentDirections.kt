/*
 * Exposes the global actions of the cake text-and-greeting navigation graph for use from this
 * fragment. Each method simply returns the NavDirections built by
 * NavGraphCakeTextAndGreetingCardDirections, without adding any arguments. None of these actions
 * take arguments.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.edittextandgreeting

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoeditor.NavGraphCakeTextAndGreetingCardDirections

/**
 * The private constructor means the members are reached only through the companion object and
 * never on an instance.
 */
class TextAndGreetingFragmentDirections private constructor() {
  companion object {
    /**
     * This action targets this fragment itself, which works because the action is global to the
     * graph.
     */
    public fun actionGlobalTextAndGreetingFragment(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextAndGreetingFragment()

    public fun actionGlobalTextFragment2(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextFragment2()

    public fun actionGlobalStickersFragment2(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalStickersFragment2()

    public fun actionGlobalTypeFragment3(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalTypeFragment3()

    public fun actionGlobalColorFragment3(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalColorFragment3()

    public fun actionGlobalBGFragment3(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalBGFragment3()

    public fun actionGlobalFontFragment3(): NavDirections =
        NavGraphCakeTextAndGreetingCardDirections.actionGlobalFontFragment3()
  }
}
