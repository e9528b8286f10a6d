/*
 * Declares the single method a component calls to inject an EditCakeFrameFragment.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.editcakeframe;

public interface EditCakeFrameFragment_GeneratedInjector {
  void injectEditCakeFrameFragment(EditCakeFrameFragment editCakeFrameFragment);
}
