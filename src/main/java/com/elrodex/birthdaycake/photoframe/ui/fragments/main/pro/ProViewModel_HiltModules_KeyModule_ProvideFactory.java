/*
 * Supplies the ProViewModel class-name string from KeyModule through one shared factory instance,
 * which create returns.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null from KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(ProViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ProViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
