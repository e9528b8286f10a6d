/*
 * Gives the singleton graph one shared FirebaseAnalytics, obtained from the application context,
 * and an AnalyticsService that wraps it.
 */
package com.elrodex.birthdaycake.photoframe.di.modules

import android.content.Context
import com.example.analytics.AnalyticsService
import com.example.analytics.FirebaseAnalyticsService
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    @Provides
    @Singleton
    fun provideFirebaseService(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * Unscoped: each injection creates a new FirebaseAnalyticsService, every one around the same
     * FirebaseAnalytics singleton.
     */
    @Provides
    fun provideAnalyticsService(analytics: FirebaseAnalytics): AnalyticsService =
        FirebaseAnalyticsService(analytics)
}
