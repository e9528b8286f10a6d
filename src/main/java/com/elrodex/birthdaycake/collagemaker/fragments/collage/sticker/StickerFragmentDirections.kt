/*
 * Gives the sticker screen the collage editor graph's global navigation actions. Each function
 * forwards to the function of the same name on CollageEditorNavGraphDirections and returns that
 * NavDirections value, which is the kind of value NavController.navigate accepts.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.sticker

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections

/**
 * The private constructor stops instances from being created, so the actions are reached only
 * through the companion object.
 */
class StickerFragmentDirections private constructor() {
    companion object {
        /**
         * Each call fetches a new value from the graph class rather than caching one, so this
         * class holds no state.
         */
        fun actionGlobalCollageFragment(): NavDirections =
            CollageEditorNavGraphDirections.actionGlobalCollageFragment()

        fun actionGlobalToolsFragment(): NavDirections =
            CollageEditorNavGraphDirections.actionGlobalToolsFragment()

        fun actionGlobalFrameFragment(): NavDirections =
            CollageEditorNavGraphDirections.actionGlobalFrameFragment()

        fun actionGlobalStickerFragment(): NavDirections =
            CollageEditorNavGraphDirections.actionGlobalStickerFragment()

        fun actionGlobalBGFragment1(): NavDirections =
            CollageEditorNavGraphDirections.actionGlobalBGFragment1()

        fun actionGlobalColorFragment1(): NavDirections =
            CollageEditorNavGraphDirections.actionGlobalColorFragment1()

        fun actionGlobalFontFragment1(): NavDirections =
            CollageEditorNavGraphDirections.actionGlobalFontFragment1()

        fun actionGlobalTypeFragment1(): NavDirections =
            CollageEditorNavGraphDirections.actionGlobalTypeFragment1()

        fun actionGlobalTextFragment1(): NavDirections =
            CollageEditorNavGraphDirections.actionGlobalTextFragment1()
    }
}
