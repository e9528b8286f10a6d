/*
 * Registers MainViewModel for lookup by its fully qualified class name. KeyModule adds that name
 * to a set, and BindsModule maps the same string to MainViewModel as a ViewModel.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string identical to the StringKey in BindsModule, since both name the same view
      // model.
      return "com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.photoframe.ui.activities.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
