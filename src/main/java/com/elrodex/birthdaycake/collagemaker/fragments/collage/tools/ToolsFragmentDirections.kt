/*
 * Supplies the navigation targets reachable from the tools screen by forwarding each call to the
 * matching global action in CollageEditorNavGraphDirections. Each function takes no arguments and
 * returns that NavDirections value unchanged.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.tools

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections

/**
 * The private constructor stops anyone creating an instance, so callers use only the companion
 * functions through the class name.
 */
class ToolsFragmentDirections private constructor() {
    companion object {
        /**
         * Every function below follows this pattern: it adds nothing and returns exactly what the
         * nav graph's action returns.
         */
        fun actionGlobalCollageFragment(): NavDirections = CollageEditorNavGraphDirections.actionGlobalCollageFragment()

        fun actionGlobalToolsFragment(): NavDirections = CollageEditorNavGraphDirections.actionGlobalToolsFragment()

        fun actionGlobalFrameFragment(): NavDirections = CollageEditorNavGraphDirections.actionGlobalFrameFragment()

        fun actionGlobalStickerFragment(): NavDirections = CollageEditorNavGraphDirections.actionGlobalStickerFragment()

        fun actionGlobalBGFragment1(): NavDirections = CollageEditorNavGraphDirections.actionGlobalBGFragment1()

        fun actionGlobalColorFragment1(): NavDirections = CollageEditorNavGraphDirections.actionGlobalColorFragment1()

        fun actionGlobalFontFragment1(): NavDirections = CollageEditorNavGraphDirections.actionGlobalFontFragment1()

        fun actionGlobalTypeFragment1(): NavDirections = CollageEditorNavGraphDirections.actionGlobalTypeFragment1()

        fun actionGlobalTextFragment1(): NavDirections = CollageEditorNavGraphDirections.actionGlobalTextFragment1()
    }
}
