/*
 * Declares one method that injects dependencies into a given FontFragment.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.font;

public interface FontFragment_GeneratedInjector {
  void injectFontFragment(FontFragment fontFragment);
}
