/*
 * Turns GreetingsViewModel_HiltModules.KeyModule.provide() into a Factory of String, with create()
 * always returning one shared instance.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreetingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GreetingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(GreetingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building INSTANCE until create() first runs, and class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final GreetingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GreetingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
