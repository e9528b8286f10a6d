/*
 * Declares the method an injection component implements to fill in a TextOnCakeContentFragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager;

public interface TextOnCakeContentFragment_GeneratedInjector {
  void injectTextOnCakeContentFragment(TextOnCakeContentFragment textOnCakeContentFragment);
}
