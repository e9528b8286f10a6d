/*
 * Offers CrossPromoModule.getCache as a Dagger factory for the OkHttp Cache. get() takes a Context
 * from the stored provider and forwards it to the static getCache, which calls the module's
 * INSTANCE.
 */
package com.example.mobileads.crosspromo.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CrossPromoModule_GetCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public CrossPromoModule_GetCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return getCache(contextProvider.get());
  }

  public static CrossPromoModule_GetCacheFactory create(Provider<Context> contextProvider) {
    return new CrossPromoModule_GetCacheFactory(contextProvider);
  }

  public static Cache getCache(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing cache fails here instead of inside the HTTP client.
    return Preconditions.checkNotNullFromProvides(CrossPromoModule.INSTANCE.getCache(context));
  }
}
