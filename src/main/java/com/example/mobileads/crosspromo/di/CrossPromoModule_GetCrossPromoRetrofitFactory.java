/*
 * Turns an OkHttpClient into a Retrofit instance for Dagger. get() pulls the client from the
 * stored provider, and the static getCrossPromoRetrofit passes it to CrossPromoModule's INSTANCE,
 * rejecting a null result.
 */
package com.example.mobileads.crosspromo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CrossPromoModule_GetCrossPromoRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CrossPromoModule_GetCrossPromoRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The provider is asked on each call, so the Retrofit receives whatever client that provider
    // yields at that moment.
    return getCrossPromoRetrofit(okHttpClientProvider.get());
  }

  public static CrossPromoModule_GetCrossPromoRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CrossPromoModule_GetCrossPromoRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit getCrossPromoRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(CrossPromoModule.INSTANCE.getCrossPromoRetrofit(okHttpClient));
  }
}
