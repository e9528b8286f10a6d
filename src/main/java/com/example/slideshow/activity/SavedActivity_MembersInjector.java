/*
 * Gives a SavedActivity its analytics service from a Provider. The constructor or create keeps the
 * provider. Each injectMembers call asks the provider for a value and passes it to
 * injectSetFirebase, which hands it to the activity's setFirebase. Callers that already hold a
 * service can call injectSetFirebase directly.
 */
package com.example.slideshow.activity;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics service on a SavedActivity once it exists.
 */
public final class SavedActivity_MembersInjector implements MembersInjector<SavedActivity> {
  private final Provider<FirebaseAnalyticsService> firebaseProvider;

  public SavedActivity_MembersInjector(Provider<FirebaseAnalyticsService> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<SavedActivity> create(
      Provider<FirebaseAnalyticsService> firebaseProvider) {
    return new SavedActivity_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(SavedActivity instance) {
    injectSetFirebase(instance, firebaseProvider.get());
  }

  public static void injectSetFirebase(SavedActivity instance, FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
