/*
 * Exposes KeyModule.provide() as a Factory<String>: get() and the static provide() both return the
 * LayoutsViewModel key. create() hands out one shared instance, built lazily in InstanceHolder.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LayoutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(LayoutsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LayoutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LayoutsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
