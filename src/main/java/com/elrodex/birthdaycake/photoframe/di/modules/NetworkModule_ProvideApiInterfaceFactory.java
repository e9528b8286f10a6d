/*
 * Exposes the ApiService to injection. get() pulls a Retrofit instance from its provider and lets
 * NetworkModule.INSTANCE.provideApiInterface build the service from it. Nothing is stored between
 * calls, so every get() repeats that build.
 */
package com.elrodex.birthdaycake.photoframe.di.modules;

import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiInterfaceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiInterface(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiInterfaceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiInterfaceFactory(retrofitProvider);
  }

  public static ApiService provideApiInterface(Retrofit retrofit) {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiInterface(retrofit));
  }
}
