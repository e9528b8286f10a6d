/*
 * Builds LayoutsViewModel instances from an Application provider and a DataStoreRepo provider. The
 * constructor and create only store the providers. get() reads both and passes the values to
 * newInstance, which calls the view model constructor.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts;

import android.app.Application;

import com.elrodex.birthdaycake.myassets.repositories.datastore.DataStoreRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayoutsViewModel_Factory implements Factory<LayoutsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<DataStoreRepo> dataStoreRepoProvider;

  public LayoutsViewModel_Factory(Provider<Application> appProvider,
      Provider<DataStoreRepo> dataStoreRepoProvider) {
    this.appProvider = appProvider;
    this.dataStoreRepoProvider = dataStoreRepoProvider;
  }

  @Override
  public LayoutsViewModel get() {
    // Each call reads both providers again and returns a new view model.
    return newInstance(appProvider.get(), dataStoreRepoProvider.get());
  }

  public static LayoutsViewModel_Factory create(Provider<Application> appProvider,
      Provider<DataStoreRepo> dataStoreRepoProvider) {
    return new LayoutsViewModel_Factory(appProvider, dataStoreRepoProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static LayoutsViewModel newInstance(Application app, DataStoreRepo dataStoreRepo) {
    return new LayoutsViewModel(app, dataStoreRepo);
  }
}
