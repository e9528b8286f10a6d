/*
 * Declares the single method a component calls to inject a CakeFragment.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.cake;

public interface CakeFragment_GeneratedInjector {
  void injectCakeFragment(CakeFragment cakeFragment);
}
