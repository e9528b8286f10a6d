/*
 * Declares the method an injection component implements to fill in a GreetingsContentFragment's
 * dependencies.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager;

public interface GreetingsContentFragment_GeneratedInjector {
  void injectGreetingsContentFragment(GreetingsContentFragment greetingsContentFragment);
}
