/*
 * Declares the single method a component calls to inject a BorderFragment.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.border;

public interface BorderFragment_GeneratedInjector {
  void injectBorderFragment(BorderFragment borderFragment);
}
