/*
 * Exposes the nav graph's global actions to BGFragment, with each function returning the matching
 * CollageEditorNavGraphDirections action unchanged.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.bg

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class BGFragmentDirections private constructor() {
  companion object {
    /**
     * Each call builds a fresh NavDirections for NavController.navigate, and none of these
     * functions passes arguments.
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
