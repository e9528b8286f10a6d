/*
 * Exposes KeyModule.provide() as a Factory<String>: get() and the static provide() both return the
 * CollageViewModel key. create() hands out one shared instance, built lazily in InstanceHolder.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(CollageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
