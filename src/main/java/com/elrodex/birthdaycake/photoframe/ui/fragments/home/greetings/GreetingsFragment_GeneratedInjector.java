package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings;

/**
 * Injects the members of {@link GreetingsFragment}.
 */
public interface GreetingsFragment_GeneratedInjector {
  /**
   * Injects GreetingsFragment with the given instance.
   */
  void injectGreetingsFragment(GreetingsFragment greetingsFragment);
}
