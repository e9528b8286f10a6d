/*
 * Declares one method that injects dependencies into a given BGFragment.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.bg;

public interface BGFragment_GeneratedInjector {
  void injectBGFragment(BGFragment bGFragment);
}
