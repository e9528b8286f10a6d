/*
 * Adds CropViewModel to two multibindings that share its fully qualified class name as the key.
 * BindsModule maps that string to the view model in a ViewModel map, and KeyModule contributes the
 * same string to a set.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that register the view model's key and bind it into the view model map.
 */
public final class CropViewModel_HiltModules  {
  private CropViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match KeyModule's return value exactly, or the set names a class the map
     * does not hold.
     */
    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.CropViewModel")
    public abstract ViewModel binds(CropViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping.CropViewModel";
    }
  }
}
