/*
 * Creates FirebaseAnalyticsService objects, each wrapping a FirebaseAnalytics instance taken from
 * the injected provider. get queries the provider on every call and passes the result to
 * newInstance, which only calls the constructor. newInstance can also be used directly when a
 * FirebaseAnalytics instance is already at hand.
 */
package com.example.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseAnalyticsService_Factory implements Factory<FirebaseAnalyticsService> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsService_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsService get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsService_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsService_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsService newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsService(firebaseAnalytics);
  }
}
