/*
 * Builds CakeFramesViewModel objects. The factory keeps one provider for each repository, and each
 * get() asks both for a value and hands them to newInstance. newInstance calls the constructor
 * with the local repository first and the network repository second. create() wraps a pair of
 * providers in a factory, while newInstance builds a view model from ready values without any
 * provider.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes;

import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo;
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CakeFramesViewModel_Factory implements Factory<CakeFramesViewModel> {
  private final Provider<LocalDataRepo> localDataRepoProvider;

  private final Provider<NetworkCallRepo> networkCallRepoProvider;

  public CakeFramesViewModel_Factory(Provider<LocalDataRepo> localDataRepoProvider,
      Provider<NetworkCallRepo> networkCallRepoProvider) {
    this.localDataRepoProvider = localDataRepoProvider;
    this.networkCallRepoProvider = networkCallRepoProvider;
  }

  @Override
  public CakeFramesViewModel get() {
    // The local repository is resolved before the network one, and nothing is cached, so every
    // get() returns a new view model.
    return newInstance(localDataRepoProvider.get(), networkCallRepoProvider.get());
  }

  public static CakeFramesViewModel_Factory create(
      Provider<LocalDataRepo> localDataRepoProvider,
      Provider<NetworkCallRepo> networkCallRepoProvider) {
    return new CakeFramesViewModel_Factory(localDataRepoProvider, networkCallRepoProvider);
  }

  public static CakeFramesViewModel newInstance(LocalDataRepo localDataRepo,
      NetworkCallRepo networkCallRepo) {
    return new CakeFramesViewModel(localDataRepo, networkCallRepo);
  }
}
