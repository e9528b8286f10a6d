/*
 * Gives a SavedVideoFragment its analytics service from a Provider. The constructor or create
 * keeps the provider. Each injectMembers call asks the provider for a value and passes it to
 * injectSetFirebase, which sets the fragment's firebase property through setFirebase. Callers that
 * already hold a service can call injectSetFirebase directly.
 */
package com.example.slideshow.fragment;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics service on a SavedVideoFragment once it exists.
 */
public final class SavedVideoFragment_MembersInjector implements MembersInjector<SavedVideoFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseProvider;

  public SavedVideoFragment_MembersInjector(Provider<FirebaseAnalyticsService> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<SavedVideoFragment> create(
      Provider<FirebaseAnalyticsService> firebaseProvider) {
    return new SavedVideoFragment_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(SavedVideoFragment instance) {
    injectSetFirebase(instance, firebaseProvider.get());
  }

  public static void injectSetFirebase(SavedVideoFragment instance, FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
