/*
 * Supplies CrossPromoCallRepo objects to Dagger. get() asks the two stored providers for a
 * CrossPromoService and a MultiPartRequestBody and passes both to newInstance, which calls the
 * repository constructor. create() wraps a pair of providers in a new factory, and newInstance
 * serves callers that already hold both dependencies.
 */
package com.example.mobileads.crosspromo.api;

import com.example.mobileads.crosspromo.api.retrofit.CrossPromoService;
import com.example.mobileads.crosspromo.api.retrofit.MultiPartRequestBody;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossPromoCallRepo_Factory implements Factory<CrossPromoCallRepo> {
  private final Provider<CrossPromoService> apiServiceProvider;

  private final Provider<MultiPartRequestBody> multiPartRequestBodyProvider;

  public CrossPromoCallRepo_Factory(Provider<CrossPromoService> apiServiceProvider,
      Provider<MultiPartRequestBody> multiPartRequestBodyProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.multiPartRequestBodyProvider = multiPartRequestBodyProvider;
  }

  @Override
  public CrossPromoCallRepo get() {
    // Both providers are queried on every call, so this factory shares the service and body only
    // when the providers themselves hand back the same objects.
    return newInstance(apiServiceProvider.get(), multiPartRequestBodyProvider.get());
  }

  public static CrossPromoCallRepo_Factory create(
      Provider<CrossPromoService> apiServiceProvider,
      Provider<MultiPartRequestBody> multiPartRequestBodyProvider) {
    return new CrossPromoCallRepo_Factory(apiServiceProvider, multiPartRequestBodyProvider);
  }

  public static CrossPromoCallRepo newInstance(CrossPromoService apiService,
      MultiPartRequestBody multiPartRequestBody) {
    return new CrossPromoCallRepo(apiService, multiPartRequestBody);
  }
}
