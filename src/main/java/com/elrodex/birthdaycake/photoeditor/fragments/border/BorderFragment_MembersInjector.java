/*
 * Gives a BorderFragment its analytics service. The stored provider is asked for a
 * FirebaseAnalyticsService on each injectMembers call. The result reaches the fragment through the
 * static injectSetFirebase, which calls setFirebase.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.border;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorderFragment_MembersInjector implements MembersInjector<BorderFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public BorderFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<BorderFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new BorderFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(BorderFragment instance) {
    // The provider's binding decides whether repeated injections receive the same service instance
    // or a new one.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static, so the setter call can be made without an injector instance.
   */
  public static void injectSetFirebase(BorderFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
