/*
 * Gives the type screen its global navigation actions by forwarding each call to the same-named
 * action in NavGraphCakeTextAndGreetingCardDirections. Callers can then navigate from this
 * fragment without referring to the graph-level class. Each function takes no arguments and
 * returns that call's NavDirections unchanged, ready to pass to a NavController.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.type

import androidx.navigation.NavDirections

import com.elrodex.birthdaycake.photoeditor.NavGraphCakeTextAndGreetingCardDirections

/**
 * The private constructor leaves this class usable only through its companion functions.
 */
class TypeFragmentDirections private constructor() {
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
