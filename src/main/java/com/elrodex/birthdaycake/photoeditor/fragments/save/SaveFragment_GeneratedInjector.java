/*
 * Declares the single method a component calls to inject a SaveFragment.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.save;

public interface SaveFragment_GeneratedInjector {
  void injectSaveFragment(SaveFragment saveFragment);
}
