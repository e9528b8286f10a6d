/*
 * Dagger factory for GalleryRepo that needs no inputs, so one shared factory serves every caller.
 */
package com.example.gallery.repositories;

import dagger.internal.Factory;

public final class GalleryRepo_Factory implements Factory<GalleryRepo> {
  @Override
  public GalleryRepo get() {
    return newInstance();
  }

  public static GalleryRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryRepo newInstance() {
    return new GalleryRepo();
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final GalleryRepo_Factory INSTANCE = new GalleryRepo_Factory();
  }
}
