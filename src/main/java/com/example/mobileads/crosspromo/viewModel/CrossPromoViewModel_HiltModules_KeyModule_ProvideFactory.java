/*
 * Wraps KeyModule.provide as a Dagger factory of String that returns the CrossPromoViewModel key.
 * create() always hands out one shared instance, built lazily.
 */
package com.example.mobileads.crosspromo.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrossPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrossPromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key is a constant, but the null check still applies because the value comes from a
    // provides method.
    return Preconditions.checkNotNullFromProvides(CrossPromoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrossPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrossPromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
