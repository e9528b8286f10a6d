/*
 * Registers FeaturedViewModel for Hilt's view model lookup. BindsModule maps the fully qualified
 * class name to the view model as a ViewModel, while KeyModule contributes the same name to a
 * string set; both string literals must match exactly or the key will not find the binding.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeaturedViewModel_HiltModules {
  private FeaturedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedViewModel")
    public abstract ViewModel binds(FeaturedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.FeaturedViewModel";
    }
  }
}
