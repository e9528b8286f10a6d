/*
 * Adapts CrossPromoModule.getCrossPromoOkHttpClient into a Dagger factory for OkHttpClient. get()
 * reads the Context provider, then the Cache provider, and passes both values to the static
 * method. That method delegates to the module's INSTANCE and throws if the module hands back null.
 */
package com.example.mobileads.crosspromo.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class CrossPromoModule_GetCrossPromoOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Cache> myCacheProvider;

  public CrossPromoModule_GetCrossPromoOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<Cache> myCacheProvider) {
    this.contextProvider = contextProvider;
    this.myCacheProvider = myCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: every get() calls both providers and the module method again.
    return getCrossPromoOkHttpClient(contextProvider.get(), myCacheProvider.get());
  }

  public static CrossPromoModule_GetCrossPromoOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<Cache> myCacheProvider) {
    return new CrossPromoModule_GetCrossPromoOkHttpClientFactory(contextProvider, myCacheProvider);
  }

  public static OkHttpClient getCrossPromoOkHttpClient(Context context, Cache myCache) {
    // A null client from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(CrossPromoModule.INSTANCE.getCrossPromoOkHttpClient(context, myCache));
  }
}
