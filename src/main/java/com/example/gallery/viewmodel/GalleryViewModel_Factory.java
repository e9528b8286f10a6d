/*
 * Builds GalleryViewModel instances for Dagger from an Application and a GalleryRepo. The get
 * method resolves both providers when it is called and passes the results to newInstance, which
 * runs the constructor.
 */
package com.example.gallery.viewmodel;

import android.app.Application;

import com.example.gallery.repositories.GalleryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<GalleryRepo> galleryRepoProvider;

  public GalleryViewModel_Factory(Provider<Application> appProvider,
      Provider<GalleryRepo> galleryRepoProvider) {
    this.appProvider = appProvider;
    this.galleryRepoProvider = galleryRepoProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Both providers are read on every call, so each get builds a new view model from whatever
    // they return then.
    return newInstance(appProvider.get(), galleryRepoProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<Application> appProvider,
      Provider<GalleryRepo> galleryRepoProvider) {
    return new GalleryViewModel_Factory(appProvider, galleryRepoProvider);
  }

  public static GalleryViewModel newInstance(Application app, GalleryRepo galleryRepo) {
    return new GalleryViewModel(app, galleryRepo);
  }
}
