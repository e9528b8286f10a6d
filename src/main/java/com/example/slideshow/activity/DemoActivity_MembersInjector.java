/*
 * Gives an activity its analytics service from a Provider. The constructor or create keeps the
 * provider. Each injectMembers call asks the provider for a value and passes it to injectFirebase,
 * which hands it to the activity's setFirebase.
 */
package com.example.slideshow.activity;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics service on a DemoActivity once it exists.
 */
public final class DemoActivity_MembersInjector implements MembersInjector<DemoActivity> {
  private final Provider<FirebaseAnalyticsService> firebaseProvider;

  public DemoActivity_MembersInjector(Provider<FirebaseAnalyticsService> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<DemoActivity> create(
      Provider<FirebaseAnalyticsService> firebaseProvider) {
    return new DemoActivity_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(DemoActivity instance) {
    injectFirebase(instance, firebaseProvider.get());
  }

  public static void injectFirebase(DemoActivity instance, FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
