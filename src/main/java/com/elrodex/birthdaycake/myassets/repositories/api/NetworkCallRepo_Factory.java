/*
 * Builds NetworkCallRepo objects for Dagger: create() only stores the two providers, and nothing
 * is fetched until get() runs. get() then takes an ApiService and a MultiPartRequestBody from
 * those providers and passes them to newInstance, which calls the NetworkCallRepo constructor.
 */
package com.elrodex.birthdaycake.myassets.repositories.api;

import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.ApiService;
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.MultiPartRequestBody;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkCallRepo_Factory implements Factory<NetworkCallRepo> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MultiPartRequestBody> multiPartRequestBodyProvider;

  public NetworkCallRepo_Factory(Provider<ApiService> apiServiceProvider,
      Provider<MultiPartRequestBody> multiPartRequestBodyProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.multiPartRequestBodyProvider = multiPartRequestBodyProvider;
  }

  @Override
  public NetworkCallRepo get() {
    // Both providers are queried again on every call, so whether repos share the same dependencies
    // depends on how those providers are scoped.
    return newInstance(apiServiceProvider.get(), multiPartRequestBodyProvider.get());
  }

  public static NetworkCallRepo_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<MultiPartRequestBody> multiPartRequestBodyProvider) {
    return new NetworkCallRepo_Factory(apiServiceProvider, multiPartRequestBodyProvider);
  }

  public static NetworkCallRepo newInstance(ApiService apiService,
      MultiPartRequestBody multiPartRequestBody) {
    return new NetworkCallRepo(apiService, multiPartRequestBody);
  }
}
