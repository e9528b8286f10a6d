/*
 * Builds EditorViewModel instances for dependency injection from four providers: the Application
 * and the network, local-data and data-store repositories. create only stores the providers; each
 * get call pulls a value from every provider and passes them to newInstance, which calls the
 * constructor directly. newInstance can also be called without providers when the dependencies are
 * already at hand.
 */
package com.elrodex.birthdaycake.photoeditor.editor;

import android.app.Application;

import com.elrodex.birthdaycake.myassets.repositories.api.NetworkCallRepo;
import com.elrodex.birthdaycake.myassets.repositories.datastore.DataStoreRepo;
import com.elrodex.birthdaycake.myassets.repositories.local.LocalDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<NetworkCallRepo> networkCallRepoProvider;

  private final Provider<LocalDataRepo> localDataRepoProvider;

  private final Provider<DataStoreRepo> dataStoreRepoProvider;

  public EditorViewModel_Factory(Provider<Application> appProvider,
      Provider<NetworkCallRepo> networkCallRepoProvider,
      Provider<LocalDataRepo> localDataRepoProvider,
      Provider<DataStoreRepo> dataStoreRepoProvider) {
    this.appProvider = appProvider;
    this.networkCallRepoProvider = networkCallRepoProvider;
    this.localDataRepoProvider = localDataRepoProvider;
    this.dataStoreRepoProvider = dataStoreRepoProvider;
  }

  @Override
  public EditorViewModel get() {
    // Providers are queried on every call, not at construction, so each get makes a new
    // EditorViewModel; whether the repositories are shared depends on how their providers are
    // scoped.
    return newInstance(appProvider.get(), networkCallRepoProvider.get(), localDataRepoProvider.get(), dataStoreRepoProvider.get());
  }

  public static EditorViewModel_Factory create(Provider<Application> appProvider,
      Provider<NetworkCallRepo> networkCallRepoProvider,
      Provider<LocalDataRepo> localDataRepoProvider,
      Provider<DataStoreRepo> dataStoreRepoProvider) {
    return new EditorViewModel_Factory(appProvider, networkCallRepoProvider, localDataRepoProvider, dataStoreRepoProvider);
  }

  /**
   * Arguments are passed in the constructor's order: app, network repo, local repo, data store
   * repo.
   */
  public static EditorViewModel newInstance(Application app, NetworkCallRepo networkCallRepo,
      LocalDataRepo localDataRepo, DataStoreRepo dataStoreRepo) {
    return new EditorViewModel(app, networkCallRepo, localDataRepo, dataStoreRepo);
  }
}
