/*
 * Groups two Dagger modules that register SaveViewModel. BindsModule adds it to a map of ViewModel
 * bindings, keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.save;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaveViewModel_HiltModules {
  /**
   * Private constructor, since the class only serves to hold the nested modules.
   */
  private SaveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.photoeditor.fragments.save.SaveViewModel")
    public abstract ViewModel binds(SaveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elrodex.birthdaycake.photoeditor.fragments.save.SaveViewModel";
    }
  }
}
