/*
 * Registers MenuViewModel in two multibindings under one string key. BindsModule adds the instance
 * to a ViewModel map keyed by the fully qualified class name, and KeyModule adds the same name to
 * a string set. Both literals must stay identical so that a key from the set finds its map entry.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated. It only groups the two
   * nested modules.
   */
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu.MenuViewModel")
    public abstract ViewModel binds(MenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu.MenuViewModel";
    }
  }
}
