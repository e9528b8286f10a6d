/*
 * Builds SaveViewModel instances from an Application and a DataStoreRepo. Both providers are
 * stored when the factory is created. Each get pulls one value from each provider and passes them
 * to newInstance, which calls the view model's constructor directly.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.save;

import android.app.Application;

import com.elrodex.birthdaycake.myassets.repositories.datastore.DataStoreRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveViewModel_Factory implements Factory<SaveViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<DataStoreRepo> dataStoreRepoProvider;

  public SaveViewModel_Factory(Provider<Application> appProvider,
      Provider<DataStoreRepo> dataStoreRepoProvider) {
    this.appProvider = appProvider;
    this.dataStoreRepoProvider = dataStoreRepoProvider;
  }

  @Override
  public SaveViewModel get() {
    // The application is fetched before the repository, matching the constructor's argument order.
    // Each call to get builds a new SaveViewModel.
    return newInstance(appProvider.get(), dataStoreRepoProvider.get());
  }

  /**
   * Only wraps the two providers; no value is fetched until get runs.
   */
  public static SaveViewModel_Factory create(Provider<Application> appProvider,
      Provider<DataStoreRepo> dataStoreRepoProvider) {
    return new SaveViewModel_Factory(appProvider, dataStoreRepoProvider);
  }

  public static SaveViewModel newInstance(Application app, DataStoreRepo dataStoreRepo) {
    return new SaveViewModel(app, dataStoreRepo);
  }
}
