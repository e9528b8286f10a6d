/*
 * Builds NavDirections for the collage editor's global navigation actions, so a caller can reach
 * each destination named in a function without passing arguments. Each factory wraps one action id
 * in an ActionOnlyNavDirections, and the private constructor leaves the companion as the only
 * entry point.
 */
package com.elrodex.birthdaycake.collagemaker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CollageEditorNavGraphDirections private constructor() {
    companion object {
        /**
         * Each call creates a new ActionOnlyNavDirections whose argument bundle is empty.
         */
        fun actionGlobalCollageFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_collageFragment)
        fun actionGlobalToolsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_toolsFragment)
        fun actionGlobalFrameFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_frameFragment)
        fun actionGlobalStickerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_stickerFragment)
        fun actionGlobalBGFragment1(): NavDirections = ActionOnlyNavDirections(R.id.action_global_BGFragment1)
        fun actionGlobalColorFragment1(): NavDirections = ActionOnlyNavDirections(R.id.action_global_colorFragment1)
        fun actionGlobalFontFragment1(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fontFragment1)
        fun actionGlobalTypeFragment1(): NavDirections = ActionOnlyNavDirections(R.id.action_global_typeFragment1)
        fun actionGlobalTextFragment1(): NavDirections = ActionOnlyNavDirections(R.id.action_global_textFragment1)
    }
}
