/*
 * Exposes the collage editor nav graph's global actions under this fragment's name. Each method
 * delegates to CollageEditorNavGraphDirections and returns its NavDirections without arguments, so
 * any destination can be reached from here.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.frames

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections

/**
 * The private constructor makes the companion object the only way to use this class.
 */
class FrameFragmentDirections private constructor() {
  companion object {
    /**
     * Results match the graph-level calls exactly, so changing an action in the graph changes it
     * here too.
     */
    public fun actionGlobalCollageFragment(): NavDirections =
        CollageEditorNavGraphDirections.actionGlobalCollageFragment()

    public fun actionGlobalToolsFragment(): NavDirections =
        CollageEditorNavGraphDirections.actionGlobalToolsFragment()

    public fun actionGlobalFrameFragment(): NavDirections =
        CollageEditorNavGraphDirections.actionGlobalFrameFragment()

    public fun actionGlobalStickerFragment(): NavDirections =
        CollageEditorNavGraphDirections.actionGlobalStickerFragment()

    public fun actionGlobalBGFragment1(): NavDirections =
        CollageEditorNavGraphDirections.actionGlobalBGFragment1()

    public fun actionGlobalColorFragment1(): NavDirections =
        CollageEditorNavGraphDirections.actionGlobalColorFragment1()

    public fun actionGlobalFontFragment1(): NavDirections =
        CollageEditorNavGraphDirections.actionGlobalFontFragment1()

    public fun actionGlobalTypeFragment1(): NavDirections =
        CollageEditorNavGraphDirections.actionGlobalTypeFragment1()

    public fun actionGlobalTextFragment1(): NavDirections =
        CollageEditorNavGraphDirections.actionGlobalTextFragment1()
  }
}
