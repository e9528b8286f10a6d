/*
 * Registers CalculateAgeViewModel with Hilt. BindsModule puts the ViewModel into a map keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of keys. Both modules
 * use the identical string, so the key and the map entry line up.
 */
package com.example.agecalculator.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalculateAgeViewModel_HiltModules {
  private CalculateAgeViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.example.agecalculator.fragment.CalculateAgeViewModel")
    public abstract ViewModel binds(CalculateAgeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.agecalculator.fragment.CalculateAgeViewModel";
    }
  }
}
