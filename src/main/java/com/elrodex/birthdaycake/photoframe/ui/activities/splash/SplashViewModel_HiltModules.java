/*
 * Registers SplashViewModel for lookup by its fully qualified class name. KeyModule contributes
 * that string to a set, while BindsModule puts SplashViewModel, typed as ViewModel, into a map
 * under the same key.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string identical to the StringKey in BindsModule, as both identify the same view
      // model.
      return "com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.photoframe.ui.activities.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }
}
