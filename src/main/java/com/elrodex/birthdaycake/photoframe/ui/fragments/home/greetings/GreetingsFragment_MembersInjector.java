/*
 * Hands a FirebaseAnalyticsService to a GreetingsFragment. The injector keeps the provider given
 * at construction, and injectMembers takes a service from it and passes it to the static
 * injectSetFirebase, which calls the fragment's setFirebase.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreetingsFragment_MembersInjector implements MembersInjector<GreetingsFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public GreetingsFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<GreetingsFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new GreetingsFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(GreetingsFragment instance) {
    // A new get() runs per injection, so instance sharing is decided by the provider's scope.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static, so a caller with a service already in hand can set it without an injector.
   */
  public static void injectSetFirebase(GreetingsFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
