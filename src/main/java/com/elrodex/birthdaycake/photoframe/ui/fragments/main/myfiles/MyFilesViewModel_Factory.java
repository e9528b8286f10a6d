/*
 * Builds MyFilesViewModel instances from two providers, the Application and a GalleryRepo. get
 * asks each provider for a value, app first because Java evaluates arguments left to right. It
 * passes both to newInstance, which calls the constructor, so each get returns a new view model.
 * create only wraps the two providers in a new factory.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles;

import android.app.Application;

import com.example.gallery.repositories.GalleryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFilesViewModel_Factory implements Factory<MyFilesViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<GalleryRepo> galleryRepoProvider;

  public MyFilesViewModel_Factory(Provider<Application> appProvider,
      Provider<GalleryRepo> galleryRepoProvider) {
    this.appProvider = appProvider;
    this.galleryRepoProvider = galleryRepoProvider;
  }

  @Override
  public MyFilesViewModel get() {
    return newInstance(appProvider.get(), galleryRepoProvider.get());
  }

  public static MyFilesViewModel_Factory create(Provider<Application> appProvider,
      Provider<GalleryRepo> galleryRepoProvider) {
    return new MyFilesViewModel_Factory(appProvider, galleryRepoProvider);
  }

  public static MyFilesViewModel newInstance(Application app, GalleryRepo galleryRepo) {
    return new MyFilesViewModel(app, galleryRepo);
  }
}
