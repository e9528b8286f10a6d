/*
 * Registers CollageViewModel for Hilt's view model lookup through two modules. BindsModule adds
 * the view model to a map of ViewModel bindings keyed by its class name, and KeyModule adds the
 * same name to a set of keys.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollageViewModel_HiltModules {
  private CollageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel")
    public abstract ViewModel binds(CollageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same text as the map key on BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrodex.birthdaycake.collagemaker.fragments.collage.CollageViewModel";
    }
  }
}
