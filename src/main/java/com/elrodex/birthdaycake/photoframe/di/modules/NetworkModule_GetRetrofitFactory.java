/*
 * get() asks the OkHttpClient provider for a client on every call and builds Retrofit through
 * NetworkModule's getRetrofit. The static getRetrofit does the same for a caller that already
 * holds a client.
 */
package com.elrodex.birthdaycake.photoframe.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the asset API's Retrofit on the OkHttpClient from its provider, through NetworkModule.
 */
public final class NetworkModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_GetRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_GetRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_GetRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit getRetrofit(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module ever returns null, rather
    // than letting a null be injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getRetrofit(okHttpClient));
  }
}
