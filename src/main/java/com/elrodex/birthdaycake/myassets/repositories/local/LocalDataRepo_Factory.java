/*
 * Produces LocalDataRepo objects from an injected Context: create() keeps the Context provider,
 * and each get() reads it and passes the value through newInstance to the LocalDataRepo
 * constructor.
 */
package com.elrodex.birthdaycake.myassets.repositories.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataRepo_Factory implements Factory<LocalDataRepo> {
  private final Provider<Context> contextProvider;

  public LocalDataRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDataRepo get() {
    // Builds a new repo on every call; this factory does no caching of its own.
    return newInstance(contextProvider.get());
  }

  public static LocalDataRepo_Factory create(Provider<Context> contextProvider) {
    return new LocalDataRepo_Factory(contextProvider);
  }

  public static LocalDataRepo newInstance(Context context) {
    return new LocalDataRepo(context);
  }
}
