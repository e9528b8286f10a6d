/*
 * Registers ProViewModel with Hilt's view-model multibindings. One module binds it into a map of
 * ViewModel keyed by its class name. The other adds that same name to a set of strings.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProViewModel_HiltModules {
  private ProViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the same string that KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro.ProViewModel")
    public abstract ViewModel binds(ProViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro.ProViewModel";
    }
  }
}
