/*
 * Produces DataStoreRepo objects from an injected Context: create() keeps the Context provider,
 * and each get() reads it and hands the Context through newInstance to the DataStoreRepo
 * constructor.
 */
package com.elrodex.birthdaycake.myassets.repositories.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreRepo_Factory implements Factory<DataStoreRepo> {
  private final Provider<Context> contextProvider;

  public DataStoreRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreRepo get() {
    return newInstance(contextProvider.get());
  }

  public static DataStoreRepo_Factory create(Provider<Context> contextProvider) {
    return new DataStoreRepo_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this directly and skip the provider.
   */
  public static DataStoreRepo newInstance(Context context) {
    return new DataStoreRepo(context);
  }
}
