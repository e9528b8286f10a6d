package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager;

/**
 * Injects the members of {@link CakeFrameContentFragment}.
 */
public interface CakeFrameContentFragment_GeneratedInjector {
  /**
   * Injects CakeFrameContentFragment with the given instance.
   */
  void injectCakeFrameContentFragment(CakeFrameContentFragment cakeFrameContentFragment);
}
