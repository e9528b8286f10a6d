/*
 * Registers DataStoreViewModel with Hilt's view-model support. BindsModule places it in a map of
 * ViewModel under its class name, and KeyModule contributes that name to the key set.
 */
package com.example.mobileads.crosspromo.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataStoreViewModel_HiltModules {
  private DataStoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.mobileads.crosspromo.viewModel.DataStoreViewModel")
    public abstract ViewModel binds(DataStoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the @StringKey on binds so that the key set and the map
      // match.
      return "com.example.mobileads.crosspromo.viewModel.DataStoreViewModel";
    }
  }
}
