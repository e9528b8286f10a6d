/*
 * Builds TextOnCakeViewModel instances for Dagger from a local data repository and a network
 * repository. get resolves both providers at the moment of the call and passes the results to
 * newInstance, which calls the constructor, while create wraps the two providers without resolving
 * anything. The arguments keep the constructor's order, local repository first.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake;

import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo;
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextOnCakeViewModel_Factory implements Factory<TextOnCakeViewModel> {
  private final Provider<LocalDataRepo> localDataRepoProvider;

  private final Provider<NetworkCallRepo> networkCallRepoProvider;

  public TextOnCakeViewModel_Factory(Provider<LocalDataRepo> localDataRepoProvider,
      Provider<NetworkCallRepo> networkCallRepoProvider) {
    this.localDataRepoProvider = localDataRepoProvider;
    this.networkCallRepoProvider = networkCallRepoProvider;
  }

  @Override
  public TextOnCakeViewModel get() {
    // Both repositories are fetched on each get, so one factory can hand out several view models,
    // each built from whatever its providers return at that moment.
    return newInstance(localDataRepoProvider.get(), networkCallRepoProvider.get());
  }

  public static TextOnCakeViewModel_Factory create(Provider<LocalDataRepo> localDataRepoProvider,
      Provider<NetworkCallRepo> networkCallRepoProvider) {
    return new TextOnCakeViewModel_Factory(localDataRepoProvider, networkCallRepoProvider);
  }

  public static TextOnCakeViewModel newInstance(LocalDataRepo localDataRepo,
      NetworkCallRepo networkCallRepo) {
    return new TextOnCakeViewModel(localDataRepo, networkCallRepo);
  }
}
