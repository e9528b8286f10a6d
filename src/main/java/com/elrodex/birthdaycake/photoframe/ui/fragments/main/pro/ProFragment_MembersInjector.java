/*
 * Hands a ProFragment its FirebaseAnalyticsService by taking one from a stored Provider and
 * passing it to the fragment's setFirebase on each call to injectMembers.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProFragment_MembersInjector implements MembersInjector<ProFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public ProFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<ProFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new ProFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(ProFragment instance) {
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static, so a service can be set on a fragment directly without first building an injector or a
   * Provider.
   */
  public static void injectSetFirebase(ProFragment instance, FirebaseAnalyticsService setFirebase) {
    instance.setFirebase(setFirebase);
  }
}
