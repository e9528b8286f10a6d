/*
 * Exposes the navigation actions available from the text type screen. Each method returns the
 * matching global action from CollageEditorNavGraphDirections unchanged, so this screen reaches
 * the same editor destinations as any other screen in that graph.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.type

import androidx.navigation.NavDirections

import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions, for example TypeFragmentDirections.actionGlobalToolsFragment().
 */
public class TypeFragmentDirections private constructor() {
  public companion object {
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
