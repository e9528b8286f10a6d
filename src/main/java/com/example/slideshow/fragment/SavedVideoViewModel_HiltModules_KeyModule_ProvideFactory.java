/*
 * Hands Dagger the SavedVideoViewModel key string: get() and static provide() both return
 * KeyModule.provide(), and create() returns the one instance InstanceHolder builds on first use.
 */
package com.example.slideshow.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(SavedVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
