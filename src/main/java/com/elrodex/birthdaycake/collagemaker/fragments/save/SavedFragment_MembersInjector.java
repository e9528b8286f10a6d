/*
 * Injects a FirebaseAnalyticsService into a SavedFragment. The create method wraps a provider in
 * an injector, and injectMembers takes one service from that provider on each call and passes it
 * to the fragment's setFirebase through the static helper.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.save;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedFragment_MembersInjector implements MembersInjector<SavedFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public SavedFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<SavedFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new SavedFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(SavedFragment instance) {
    // The provider is asked on every injection, so whether fragments share one service depends on
    // how the provider was bound.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(SavedFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
