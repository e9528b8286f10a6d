/*
 * Creates DataStoreViewModel from an AppDataStore. get() pulls the store from its provider and
 * passes it to newInstance, which runs the constructor. AppDataStore_Factory builds such stores
 * from a Context.
 */
package com.example.mobileads.crosspromo.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreViewModel_Factory implements Factory<DataStoreViewModel> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public DataStoreViewModel_Factory(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public DataStoreViewModel get() {
    // Each call yields a new view model, and the store is shared only if the provider returns the
    // same one.
    return newInstance(appDataStoreProvider.get());
  }

  public static DataStoreViewModel_Factory create(Provider<AppDataStore> appDataStoreProvider) {
    return new DataStoreViewModel_Factory(appDataStoreProvider);
  }

  public static DataStoreViewModel newInstance(AppDataStore appDataStore) {
    return new DataStoreViewModel(appDataStore);
  }
}
