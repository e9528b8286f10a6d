/*
 * Registers GreetingsViewModel in two multibindings keyed by its fully qualified class name.
 * BindsModule binds the view model into a map of ViewModel under that string, and KeyModule puts
 * the same string into a set of strings.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that register the view model's key and bind it into the view model map.
 */
public final class GreetingsViewModel_HiltModules  {
  private GreetingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's returned string must stay identical so that the set and the map
     * refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsViewModel")
    public abstract ViewModel binds(GreetingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.GreetingsViewModel";
    }
  }
}
