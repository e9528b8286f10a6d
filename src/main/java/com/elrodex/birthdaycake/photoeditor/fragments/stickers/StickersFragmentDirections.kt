/*
 * Gives the stickers screen its navigation actions by forwarding each call to the matching global
 * action on NavGraphCakeTextAndGreetingCardDirections. The private constructor leaves the
 * companion functions as the only entry point, and each returns a NavDirections for a
 * NavController.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.stickers

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoeditor.NavGraphCakeTextAndGreetingCardDirections

class StickersFragmentDirections private constructor() {
  /**
   * Each function only forwards and adds no arguments, so the destinations come entirely from the
   * global actions it calls.
   */
  companion object {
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
