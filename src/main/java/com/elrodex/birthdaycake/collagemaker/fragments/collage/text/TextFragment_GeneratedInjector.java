/*
 * Declares one method that injects dependencies into a given TextFragment.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text;

public interface TextFragment_GeneratedInjector {
  void injectTextFragment(TextFragment textFragment);
}
