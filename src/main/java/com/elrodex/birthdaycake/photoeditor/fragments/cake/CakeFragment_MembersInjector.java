/*
 * Gives a CakeFragment its analytics service. The provider is captured at construction. Each
 * injectMembers call pulls a FirebaseAnalyticsService from it and passes the service to
 * setFirebase through the static injectSetFirebase.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.cake;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CakeFragment_MembersInjector implements MembersInjector<CakeFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public CakeFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<CakeFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new CakeFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CakeFragment instance) {
    // The provider is read here rather than in the constructor, so the service is fetched only
    // when a fragment is injected.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static, so a caller holding a service can set it without a provider.
   */
  public static void injectSetFirebase(CakeFragment instance, FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
