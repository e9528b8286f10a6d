/*
 * Turns the injected Context into an OkHttp Cache via NetworkModule.INSTANCE.getCache, with no
 * caching of its own, so each get() asks the module again.
 */
package com.elrodex.birthdaycake.photoframe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_GetCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public NetworkModule_GetCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return getCache(contextProvider.get());
  }

  public static NetworkModule_GetCacheFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_GetCacheFactory(contextProvider);
  }

  public static Cache getCache(Context context) {
    // A null Cache from the module raises an exception here, so consumers of this binding never
    // receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getCache(context));
  }
}
