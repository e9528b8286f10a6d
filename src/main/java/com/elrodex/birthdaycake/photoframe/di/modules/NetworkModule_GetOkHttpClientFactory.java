/*
 * Produces the OkHttpClient from a Context and an OkHttp Cache. Both are drawn from their
 * providers on every get() call and handed, in that order, to
 * NetworkModule.INSTANCE.getOkHttpClient. The Cache comes from its own binding, so it is resolved
 * before the client is built.
 */
package com.elrodex.birthdaycake.photoframe.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the Cache passed as the second argument, read again on each get().
   */
  private final Provider<Cache> myCacheProvider;

  public NetworkModule_GetOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<Cache> myCacheProvider) {
    this.contextProvider = contextProvider;
    this.myCacheProvider = myCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return getOkHttpClient(contextProvider.get(), myCacheProvider.get());
  }

  public static NetworkModule_GetOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<Cache> myCacheProvider) {
    return new NetworkModule_GetOkHttpClientFactory(contextProvider, myCacheProvider);
  }

  public static OkHttpClient getOkHttpClient(Context context, Cache myCache) {
    // A null from the module is turned into an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getOkHttpClient(context, myCache));
  }
}
