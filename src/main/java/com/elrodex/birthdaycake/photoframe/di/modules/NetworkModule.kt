/*
 * Builds its objects in a chain: the disk cache feeds the OkHttpClient, the client feeds Retrofit,
 * and Retrofit creates the ApiService implementation. The client, Retrofit and ApiService are
 * singletons. NetworkQualifier on the client and on Retrofit picks these over any other
 * OkHttpClient or Retrofit in the graph.
 */
package com.elrodex.birthdaycake.photoframe.di.modules

import android.content.Context
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.ApiService
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.ApiConstants
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.NetworkQualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The asset server's network stack: cache, client, Retrofit and ApiService. The cross-promo stack
 * of CrossPromoModule is a separate one, told apart by the qualifiers.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Unscoped, so every injection opens a new Cache object over the same folder in the cache
     * directory, capped at HTTP_CACHE_MAX_SIZE bytes.
     */
    @Provides
    fun getCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, ApiConstants.HTTP_CACHE_DIR), ApiConstants.HTTP_CACHE_MAX_SIZE.toLong())

    /**
     * Connect, read and write each time out after TIMEOUT seconds. The interceptor rewrites every
     * request to set Authorization to BEARER followed by TOKEN and Accept to ACCEPT_JSON; header()
     * replaces any value the request already had for those names.
     */
    @Provides
    @Singleton
    @NetworkQualifier
    fun getOkHttpClient(@ApplicationContext context: Context, myCache: Cache): OkHttpClient =
        OkHttpClient.Builder()
            .cache(myCache)
            .connectTimeout(ApiConstants.TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(ApiConstants.TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(ApiConstants.TIMEOUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header(ApiConstants.AUTHORIZATION, ApiConstants.BEARER + ApiConstants.TOKEN)
                        .header(ApiConstants.ACCEPT, ApiConstants.ACCEPT_JSON)
                        .build()
                )
            }
            .build()

    /**
     * The base URL comes from ApiConstants, and Gson converts the JSON bodies of the ApiService
     * calls.
     */
    @Provides
    @Singleton
    @NetworkQualifier
    fun getRetrofit(@NetworkQualifier okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(ApiConstants.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Retrofit builds the ApiService implementation from the interface's annotations; it is made
     * once and shared.
     */
    @Provides
    @Singleton
    fun provideApiInterface(@NetworkQualifier retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)
}
