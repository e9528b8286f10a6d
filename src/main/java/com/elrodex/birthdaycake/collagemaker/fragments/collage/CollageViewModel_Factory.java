/*
 * Builds CollageViewModel instances from four providers: local data, network calls, gallery and
 * the Application. The constructor and create only store the providers, so nothing is built until
 * get() runs. get() asks each provider for a value and passes them to newInstance, which calls the
 * view model constructor.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage;

import android.app.Application;

import com.example.gallery.repositories.GalleryRepo;
import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo;
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollageViewModel_Factory implements Factory<CollageViewModel> {
  private final Provider<LocalDataRepo> localDataRepoProvider;

  private final Provider<NetworkCallRepo> networkCallRepoProvider;

  private final Provider<GalleryRepo> galleryRepoProvider;

  private final Provider<Application> applicationProvider;

  public CollageViewModel_Factory(Provider<LocalDataRepo> localDataRepoProvider,
      Provider<NetworkCallRepo> networkCallRepoProvider, Provider<GalleryRepo> galleryRepoProvider,
      Provider<Application> applicationProvider) {
    this.localDataRepoProvider = localDataRepoProvider;
    this.networkCallRepoProvider = networkCallRepoProvider;
    this.galleryRepoProvider = galleryRepoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollageViewModel get() {
    // Providers are read in constructor-argument order on each call, so every get() returns a new
    // view model built from whatever the providers give at that moment.
    return newInstance(localDataRepoProvider.get(), networkCallRepoProvider.get(), galleryRepoProvider.get(), applicationProvider.get());
  }

  public static CollageViewModel_Factory create(Provider<LocalDataRepo> localDataRepoProvider,
      Provider<NetworkCallRepo> networkCallRepoProvider, Provider<GalleryRepo> galleryRepoProvider,
      Provider<Application> applicationProvider) {
    return new CollageViewModel_Factory(localDataRepoProvider, networkCallRepoProvider, galleryRepoProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies and need no providers.
   */
  public static CollageViewModel newInstance(LocalDataRepo localDataRepo,
      NetworkCallRepo networkCallRepo, GalleryRepo galleryRepo, Application application) {
    return new CollageViewModel(localDataRepo, networkCallRepo, galleryRepo, application);
  }
}
