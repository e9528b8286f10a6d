package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes;

/**
 * Injects the members of {@link CakeFramesFragment}.
 */
public interface CakeFramesFragment_GeneratedInjector {
  /**
   * Injects CakeFramesFragment with the given instance.
   */
  void injectCakeFramesFragment(CakeFramesFragment cakeFramesFragment);
}
