/*
 * Declares the method an injection component implements to fill in a TextOnCakeFragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake;

public interface TextOnCakeFragment_GeneratedInjector {
  void injectTextOnCakeFragment(TextOnCakeFragment textOnCakeFragment);
}
