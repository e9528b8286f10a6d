/*
 * Supplies the CrossPromoService API interface to Dagger. get() takes a Retrofit from its provider
 * and hands it to provideCrossPromoApiInterface, which asks CrossPromoModule's INSTANCE for the
 * service and throws if that is null. Read alongside the Cache, OkHttpClient and Retrofit
 * factories, the types form a chain from Context to Cache to client to Retrofit to service.
 */
package com.example.mobileads.crosspromo.di;

import com.example.mobileads.crosspromo.api.retrofit.CrossPromoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrossPromoModule_ProvideCrossPromoApiInterfaceFactory implements Factory<CrossPromoService> {
  private final Provider<Retrofit> retrofitProvider;

  public CrossPromoModule_ProvideCrossPromoApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrossPromoService get() {
    return provideCrossPromoApiInterface(retrofitProvider.get());
  }

  public static CrossPromoModule_ProvideCrossPromoApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CrossPromoModule_ProvideCrossPromoApiInterfaceFactory(retrofitProvider);
  }

  public static CrossPromoService provideCrossPromoApiInterface(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CrossPromoModule.INSTANCE.provideCrossPromoApiInterface(retrofit));
  }
}
