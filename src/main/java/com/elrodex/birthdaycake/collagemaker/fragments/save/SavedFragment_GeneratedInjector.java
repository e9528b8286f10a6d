/*
 * Declares the hook through which a SavedFragment receives its injected members.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.save;

public interface SavedFragment_GeneratedInjector {
  void injectSavedFragment(SavedFragment savedFragment);
}
