/*
 * Builds HomeViewModel instances for Dagger. get asks the stored LocalDataRepo provider for a
 * repository and passes it to newInstance, which calls the constructor, so each get returns a new
 * view model. create wraps a provider in a new factory, and newInstance can be called directly
 * when a repository is already at hand.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home;

import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<LocalDataRepo> localDataRepoProvider;

  public HomeViewModel_Factory(Provider<LocalDataRepo> localDataRepoProvider) {
    this.localDataRepoProvider = localDataRepoProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(localDataRepoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<LocalDataRepo> localDataRepoProvider) {
    return new HomeViewModel_Factory(localDataRepoProvider);
  }

  public static HomeViewModel newInstance(LocalDataRepo localDataRepo) {
    return new HomeViewModel(localDataRepo);
  }
}
