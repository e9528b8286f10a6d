/*
 * Creates AppDataStore objects for Dagger from a Context. get() reads the Context provider and
 * passes the value to newInstance, which calls the AppDataStore constructor.
 */
package com.example.mobileads.crosspromo.viewModel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataStore_Factory implements Factory<AppDataStore> {
  private final Provider<Context> contextProvider;

  public AppDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataStore get() {
    // A new store is built on every call to get().
    return newInstance(contextProvider.get());
  }

  public static AppDataStore_Factory create(Provider<Context> contextProvider) {
    return new AppDataStore_Factory(contextProvider);
  }

  public static AppDataStore newInstance(Context context) {
    return new AppDataStore(context);
  }
}
