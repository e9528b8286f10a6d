/*
 * Declares one method that injects dependencies into a given ColorFragment.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.color;

public interface ColorFragment_GeneratedInjector {
  void injectColorFragment(ColorFragment colorFragment);
}
