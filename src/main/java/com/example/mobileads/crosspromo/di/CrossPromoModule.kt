/*
 * Builds the cross-promo chain that Hilt wires: a disk cache, then an OkHttpClient using it, then
 * a Retrofit on ApiConstants.BASE_URL with Gson, and finally the CrossPromoService. The qualifier
 * on the client and the Retrofit keeps them from satisfying, or being confused with, unqualified
 * bindings of the same types. Both are singletons, so every injection shares one client and one
 * service.
 */
package com.example.mobileads.crosspromo.di

import android.content.Context
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.ApiConstants
import com.example.mobileads.crosspromo.api.retrofit.CrossPromoService
import com.example.mobileads.crosspromo.api.retrofit.helper.CrossPromoQualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The cross-promo network stack, kept apart from NetworkModule's by the qualifiers. It calls the
 * app's own backend, with a cache directory of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
object CrossPromoModule {
    private const val CACHE_NAME = "cross_promo_cache"

    /**
     * OkHttp's Cache takes its maximum size in bytes.
     */
    @Provides
    @Named(CACHE_NAME)
    fun getCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, CACHE_NAME), ApiConstants.HTTP_CACHE_MAX_SIZE.toLong())

    /**
     * Both timeouts are read as seconds from ApiConstants.TIMEOUT.
     */
    @Provides
    @Singleton
    @CrossPromoQualifier
    fun getCrossPromoOkHttpClient(
        @ApplicationContext context: Context,
        @Named(CACHE_NAME) myCache: Cache
    ): OkHttpClient =
        OkHttpClient.Builder()
            .cache(myCache)
            .connectTimeout(ApiConstants.TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(ApiConstants.TIMEOUT.toLong(), TimeUnit.SECONDS)
            .build()

    /**
     * The qualified client is required here, so this Retrofit never picks up another OkHttpClient
     * binding.
     */
    @Provides
    @Singleton
    @CrossPromoQualifier
    fun getCrossPromoRetrofit(@CrossPromoQualifier okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(ApiConstants.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Because this is a singleton, Retrofit builds the service proxy once.
     */
    @Provides
    @Singleton
    fun provideCrossPromoApiInterface(@CrossPromoQualifier retrofit: Retrofit): CrossPromoService =
        retrofit.create(CrossPromoService::class.java)
}
