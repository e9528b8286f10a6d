/*
 * Sets the analytics dependency on a ProWithSubscriptionActivity. injectMembers pulls a
 * FirebaseAnalyticsService from its provider and passes it to the activity's setFirebaseAnalytics
 * setter. The static create builds the injector, and injectSetFirebaseAnalytics applies a service
 * the caller already holds.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.pro;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProWithSubscriptionActivity_MembersInjector implements MembersInjector<ProWithSubscriptionActivity> {
  private final Provider<FirebaseAnalyticsService> firebaseServiceProvider;

  public ProWithSubscriptionActivity_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  public static MembersInjector<ProWithSubscriptionActivity> create(
      Provider<FirebaseAnalyticsService> firebaseServiceProvider) {
    return new ProWithSubscriptionActivity_MembersInjector(firebaseServiceProvider);
  }

  @Override
  public void injectMembers(ProWithSubscriptionActivity instance) {
    // Each call asks the provider again, so injecting twice can hand over a different instance.
    injectSetFirebaseAnalytics(instance, firebaseServiceProvider.get());
  }

  public static void injectSetFirebaseAnalytics(ProWithSubscriptionActivity instance,
      FirebaseAnalyticsService firebaseAnalytics) {
    instance.setFirebaseAnalytics(firebaseAnalytics);
  }
}
