/*
 * Declares one method that injects dependencies into a given CollageEditorFragment.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage;

public interface CollageEditorFragment_GeneratedInjector {
  void injectCollageEditorFragment(CollageEditorFragment collageEditorFragment);
}
