/*
 * Creates FeaturedViewModel instances for Dagger from a single network repository. get resolves
 * the provider anew on each call and hands the result to newInstance, which only calls the
 * constructor; create merely stores the provider.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured;

import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeaturedViewModel_Factory implements Factory<FeaturedViewModel> {
  private final Provider<NetworkCallRepo> networkCallRepoProvider;

  public FeaturedViewModel_Factory(Provider<NetworkCallRepo> networkCallRepoProvider) {
    this.networkCallRepoProvider = networkCallRepoProvider;
  }

  @Override
  public FeaturedViewModel get() {
    // Asking the provider here rather than in the constructor defers obtaining the repository
    // until a view model is actually requested.
    return newInstance(networkCallRepoProvider.get());
  }

  public static FeaturedViewModel_Factory create(Provider<NetworkCallRepo> networkCallRepoProvider) {
    return new FeaturedViewModel_Factory(networkCallRepoProvider);
  }

  public static FeaturedViewModel newInstance(NetworkCallRepo networkCallRepo) {
    return new FeaturedViewModel(networkCallRepo);
  }
}
