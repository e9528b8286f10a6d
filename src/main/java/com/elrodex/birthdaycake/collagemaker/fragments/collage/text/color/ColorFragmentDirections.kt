/*
 * Gives ColorFragment navigation actions for the collage editor graph's global destinations. Each
 * of the nine functions forwards to the function of the same name in
 * CollageEditorNavGraphDirections and returns its NavDirections unchanged, ready for
 * NavController.navigate. The private constructor leaves the companion as the only way in.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.color

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.collagemaker.CollageEditorNavGraphDirections

public class ColorFragmentDirections private constructor() {
  /**
   * These are called on the class itself, as in
   * ColorFragmentDirections.actionGlobalToolsFragment(), with no instance.
   */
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
