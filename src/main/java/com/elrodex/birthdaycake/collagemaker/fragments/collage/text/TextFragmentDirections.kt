/*
 * Re-exposes the collage editor graph's global navigation actions under this fragment's name. Each
 * companion function takes no arguments and returns the NavDirections built by the matching
 * CollageEditorNavGraphDirections call.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text

import androidx.navigation.NavDirections

import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections

/**
 * The private constructor prevents instances, so callers use the companion functions directly,
 * e.g. TextFragmentDirections.actionGlobalTypeFragment1() yields the graph-level action ready for
 * NavController.navigate.
 */
class TextFragmentDirections private constructor() {
  companion object {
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
