/*
 * Registers GalleryViewModel with Hilt. KeyModule adds its class name to a string set, and
 * BindsModule maps that same name to the view model in a ViewModel map.
 */
package com.example.gallery.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.gallery.viewmodel.GalleryViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.gallery.viewmodel.GalleryViewModel")
    public abstract ViewModel binds(GalleryViewModel vm);
  }
}
