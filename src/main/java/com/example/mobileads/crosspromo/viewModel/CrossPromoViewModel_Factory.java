/*
 * Builds CrossPromoViewModel for Hilt from an Application and a CrossPromoCallRepo. get() draws
 * both values from their providers and hands them to newInstance, which runs the constructor. The
 * HiltModules bindings then make this view model reachable under its class-name key.
 */
package com.example.mobileads.crosspromo.viewModel;

import android.app.Application;

import com.example.mobileads.crosspromo.api.CrossPromoCallRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossPromoViewModel_Factory implements Factory<CrossPromoViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<CrossPromoCallRepo> crossPromoCallRepoProvider;

  public CrossPromoViewModel_Factory(Provider<Application> appProvider,
      Provider<CrossPromoCallRepo> crossPromoCallRepoProvider) {
    this.appProvider = appProvider;
    this.crossPromoCallRepoProvider = crossPromoCallRepoProvider;
  }

  @Override
  public CrossPromoViewModel get() {
    // The Application provider is read before the repository provider, and both are read again for
    // every view model created.
    return newInstance(appProvider.get(), crossPromoCallRepoProvider.get());
  }

  public static CrossPromoViewModel_Factory create(Provider<Application> appProvider,
      Provider<CrossPromoCallRepo> crossPromoCallRepoProvider) {
    return new CrossPromoViewModel_Factory(appProvider, crossPromoCallRepoProvider);
  }

  public static CrossPromoViewModel newInstance(Application app,
      CrossPromoCallRepo crossPromoCallRepo) {
    return new CrossPromoViewModel(app, crossPromoCallRepo);
  }
}
