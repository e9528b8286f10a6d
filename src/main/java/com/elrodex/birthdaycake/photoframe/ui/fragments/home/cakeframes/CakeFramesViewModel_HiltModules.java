/*
 * Registers CakeFramesViewModel with multibindings under one string key, the view model's fully
 * qualified class name. BindsModule puts the view model into a map of ViewModel keyed by that
 * string. KeyModule adds the same string to a set of strings.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that register the view model's key and bind it into the view model map.
 */
public final class CakeFramesViewModel_HiltModules  {
  private CakeFramesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule returns, or the map entry and the set entry name
     * different classes.
     */
    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.CakeFramesViewModel")
    public abstract ViewModel binds(CakeFramesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.CakeFramesViewModel";
    }
  }
}
