/*
 * Dagger modules register EditorViewModel with Hilt: KeyModule adds its class name to a set of
 * string keys, and BindsModule maps that same key to the instance typed as ViewModel.
 */
package com.elrodex.birthdaycake.photoeditor.editor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditorViewModel_HiltModules {
  private EditorViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the @StringKey on binds, so the set entry and the map entry share one key.
      return "com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.photoeditor.editor.EditorViewModel")
    public abstract ViewModel binds(EditorViewModel vm);
  }
}
