/*
 * Supplies an AnalyticsService to the dependency graph. It pulls a FirebaseAnalytics from the
 * injected provider and passes it to AnalyticsModule.INSTANCE.provideAnalyticsService. Nothing is
 * stored here, so each get() resolves the provider again and calls the module method anew.
 */
package com.elrodex.birthdaycake.photoframe.di.modules;

import com.example.analytics.AnalyticsService;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsModule_ProvideAnalyticsServiceFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(analyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsServiceFactory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsServiceFactory(analyticsProvider);
  }

  public static AnalyticsService provideAnalyticsService(FirebaseAnalytics analytics) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsService(analytics));
  }
}
