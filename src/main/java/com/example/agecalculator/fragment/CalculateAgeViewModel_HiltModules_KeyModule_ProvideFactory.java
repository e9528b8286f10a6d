/*
 * Supplies the ViewModel key string returned by KeyModule.provide. The factory holds no state, so
 * create returns one shared instance, built lazily the first time InstanceHolder is loaded.
 * provide throws a NullPointerException if the module returns null.
 */
package com.example.agecalculator.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateAgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalculateAgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalculateAgeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CalculateAgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculateAgeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
