/*
 * Exposes the global navigation actions of the cake text and greeting card graph under this
 * fragment's name, and each function returns the matching
 * NavGraphCakeTextAndGreetingCardDirections action unchanged. The private constructor leaves the
 * companion object as the only way in. A caller passes the returned NavDirections to
 * NavController.navigate to reach the text, sticker, type, color, background or font destination.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.bg

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoeditor.NavGraphCakeTextAndGreetingCardDirections

class BGFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTextAndGreetingFragment(): NavDirections = NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextAndGreetingFragment()

        fun actionGlobalTextFragment2(): NavDirections = NavGraphCakeTextAndGreetingCardDirections.actionGlobalTextFragment2()

        fun actionGlobalStickersFragment2(): NavDirections = NavGraphCakeTextAndGreetingCardDirections.actionGlobalStickersFragment2()

        fun actionGlobalTypeFragment3(): NavDirections = NavGraphCakeTextAndGreetingCardDirections.actionGlobalTypeFragment3()

        fun actionGlobalColorFragment3(): NavDirections = NavGraphCakeTextAndGreetingCardDirections.actionGlobalColorFragment3()

        fun actionGlobalBGFragment3(): NavDirections = NavGraphCakeTextAndGreetingCardDirections.actionGlobalBGFragment3()

        fun actionGlobalFontFragment3(): NavDirections = NavGraphCakeTextAndGreetingCardDirections.actionGlobalFontFragment3()
    }
}
