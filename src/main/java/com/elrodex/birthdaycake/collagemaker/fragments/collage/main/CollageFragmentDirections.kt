/*
 * Gives CollageFragment-scoped names for the global actions of the collage editor navigation
 * graph. Each factory returns the same NavDirections that CollageEditorNavGraphDirections builds,
 * so callers can use either class interchangeably.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.main

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections

/**
 * The private constructor means the class is never instantiated. Callers use only the companion
 * factories, for example CollageFragmentDirections.actionGlobalTextFragment1().
 */
class CollageFragmentDirections private constructor() {
        companion object {
            fun actionGlobalCollageFragment(): NavDirections =
                CollageEditorNavGraphDirections.actionGlobalCollageFragment()

            fun actionGlobalToolsFragment(): NavDirections =
                CollageEditorNavGraphDirections.actionGlobalToolsFragment()

            fun actionGlobalFrameFragment(): NavDirections =
                CollageEditorNavGraphDirections.actionGlobalFrameFragment()

            fun actionGlobalStickerFragment(): NavDirections =
                CollageEditorNavGraphDirections.actionGlobalStickerFragment()

            /**
             * The background, color, font, type and text actions are exposed here even though
             * CollageFragment's own listeners do not call them.
             */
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
