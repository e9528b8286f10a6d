/*
 * Supplies a String from the key module's provide() through a Dagger Factory, throwing if it
 * returns null, and hands out one shared factory instance.
 */
package com.example.gallery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GalleryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class creates the single instance only when create() is first called,
   * because the JVM initialises a class on first use.
   */
  private static final class InstanceHolder {
    private static final GalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
