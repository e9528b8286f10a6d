/*
 * Gives a CakeTextAndGreetingFragment its analytics service. The provider is kept from
 * construction. On each injectMembers call it is asked for a FirebaseAnalyticsService, which is
 * handed to the fragment's setFirebase through the static injectSetFirebase.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CakeTextAndGreetingFragment_MembersInjector implements MembersInjector<CakeTextAndGreetingFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public CakeTextAndGreetingFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<CakeTextAndGreetingFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new CakeTextAndGreetingFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CakeTextAndGreetingFragment instance) {
    // The provider is queried on each call, not at construction, so a service is only obtained
    // when a fragment is actually injected.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static, so the setter call can be reused with a service obtained elsewhere.
   */
  public static void injectSetFirebase(CakeTextAndGreetingFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
