/*
 * Declares the single method a component calls to inject a CakeFrameEditorFragment.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe;

public interface CakeFrameEditorFragment_GeneratedInjector {
  void injectCakeFrameEditorFragment(CakeFrameEditorFragment cakeFrameEditorFragment);
}
