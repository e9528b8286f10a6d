package com.example.slideshow.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedVideoViewModel_HiltModules {
  private SavedVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds() exactly, since the set entry and the map entry are
      // paired by this name.
      return "com.example.slideshow.fragment.SavedVideoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.slideshow.fragment.SavedVideoViewModel")
    public abstract ViewModel binds(SavedVideoViewModel vm);
  }
}
