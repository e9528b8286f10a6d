/*
 * Builds NavDirections for the global actions of the cake text and greeting card graph. Each
 * function wraps one action ID in ActionOnlyNavDirections, so none of these destinations receives
 * arguments.
 */
package com.elrodex.birthdaycake.photoeditor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor prevents instances, so only the companion functions are reachable.
 */
class NavGraphCakeTextAndGreetingCardDirections private constructor() {
    companion object {
        fun actionGlobalTextAndGreetingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_textAndGreetingFragment)

        fun actionGlobalTextFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_global_textFragment2)

        fun actionGlobalStickersFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_global_stickersFragment2)

        fun actionGlobalTypeFragment3(): NavDirections = ActionOnlyNavDirections(R.id.action_global_typeFragment3)

        fun actionGlobalColorFragment3(): NavDirections = ActionOnlyNavDirections(R.id.action_global_colorFragment3)

        fun actionGlobalBGFragment3(): NavDirections = ActionOnlyNavDirections(R.id.action_global_BGFragment3)

        fun actionGlobalFontFragment3(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fontFragment3)
    }
}
