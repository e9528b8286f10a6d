/*
 * Declares the single method a component calls to inject a CakeTextAndGreetingFragment.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings;

public interface CakeTextAndGreetingFragment_GeneratedInjector {
  void injectCakeTextAndGreetingFragment(CakeTextAndGreetingFragment cakeTextAndGreetingFragment);
}
