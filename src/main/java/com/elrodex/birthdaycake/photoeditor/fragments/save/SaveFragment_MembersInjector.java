/*
 * Gives a SaveFragment its analytics service. The provider is kept from construction. Each
 * injectMembers call asks it for a FirebaseAnalyticsService and hands the service to setFirebase
 * through the static injectSetFirebase.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.save;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveFragment_MembersInjector implements MembersInjector<SaveFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public SaveFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<SaveFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new SaveFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(SaveFragment instance) {
    // The provider is consulted at injection time, so nothing is fetched until a fragment is
    // actually injected.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static, so a service already in hand can be set without a provider.
   */
  public static void injectSetFirebase(SaveFragment instance, FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
