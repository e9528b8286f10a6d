/*
 * Exposes this fragment's navigation actions by forwarding each one to the collage editor graph's
 * global actions. As a result, any of these destinations can be reached from the font screen.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.font

import androidx.navigation.NavDirections

import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections

/**
 * The private constructor stops callers from making an instance, so they must use the companion
 * functions.
 */
class FontFragmentDirections private constructor() {
  companion object {
    /**
     * Each function returns the graph-level NavDirections unchanged and passes no arguments.
     */
    fun actionGlobalCollageFragment(): NavDirections = CollageEditorNavGraphDirections.actionGlobalCollageFragment()

    fun actionGlobalToolsFragment(): NavDirections = CollageEditorNavGraphDirections.actionGlobalToolsFragment()

    fun actionGlobalFrameFragment(): NavDirections = CollageEditorNavGraphDirections.actionGlobalFrameFragment()

    fun actionGlobalStickerFragment(): NavDirections =
        CollageEditorNavGraphDirections.actionGlobalStickerFragment()

    fun actionGlobalBGFragment1(): NavDirections = CollageEditorNavGraphDirections.actionGlobalBGFragment1()

    fun actionGlobalColorFragment1(): NavDirections = CollageEditorNavGraphDirections.actionGlobalColorFragment1()

    fun actionGlobalFontFragment1(): NavDirections = CollageEditorNavGraphDirections.actionGlobalFontFragment1()

    fun actionGlobalTypeFragment1(): NavDirections = CollageEditorNavGraphDirections.actionGlobalTypeFragment1()

    fun actionGlobalTextFragment1(): NavDirections = CollageEditorNavGraphDirections.actionGlobalTextFragment1()
  }
}
