/*
 * Creates GreetingsViewModel objects from two repository providers held as fields. get() resolves
 * both providers and passes the values to newInstance, which calls the constructor with the local
 * repository first and the network repository second. create() builds a factory from providers,
 * and newInstance skips providers entirely.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings;

import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo;
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GreetingsViewModel_Factory implements Factory<GreetingsViewModel> {
  private final Provider<LocalDataRepo> localDataRepoProvider;

  private final Provider<NetworkCallRepo> networkCallRepoProvider;

  public GreetingsViewModel_Factory(Provider<LocalDataRepo> localDataRepoProvider,
      Provider<NetworkCallRepo> networkCallRepoProvider) {
    this.localDataRepoProvider = localDataRepoProvider;
    this.networkCallRepoProvider = networkCallRepoProvider;
  }

  @Override
  public GreetingsViewModel get() {
    // The local repository is fetched first, then the network one, and every call yields a new
    // view model because nothing is kept.
    return newInstance(localDataRepoProvider.get(), networkCallRepoProvider.get());
  }

  public static GreetingsViewModel_Factory create(
      Provider<LocalDataRepo> localDataRepoProvider,
      Provider<NetworkCallRepo> networkCallRepoProvider) {
    return new GreetingsViewModel_Factory(localDataRepoProvider, networkCallRepoProvider);
  }

  public static GreetingsViewModel newInstance(LocalDataRepo localDataRepo,
      NetworkCallRepo networkCallRepo) {
    return new GreetingsViewModel(localDataRepo, networkCallRepo);
  }
}
