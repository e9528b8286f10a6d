/*
 * Exposes KeyModule.provide() as a Factory of String. Callers of create() share a single lazily
 * built instance.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CakeFramesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CakeFramesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result from the module method, so a null key fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(CakeFramesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE on the first create() call, and JVM class initialization runs
   * that only once.
   */
  private static final class InstanceHolder {
    private static final CakeFramesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CakeFramesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
