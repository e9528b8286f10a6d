/*
 * Dagger MembersInjector for StickersFragment: it keeps a provider of the analytics service, and
 * each injectMembers call asks that provider for a service and passes it to the fragment's
 * setFirebase.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.stickers;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickersFragment_MembersInjector implements MembersInjector<StickersFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseProvider;

  public StickersFragment_MembersInjector(Provider<FirebaseAnalyticsService> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<StickersFragment> create(
      Provider<FirebaseAnalyticsService> firebaseProvider) {
    return new StickersFragment_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(StickersFragment instance) {
    // get() runs on every call, so each injected fragment receives whatever the provider returns
    // at that moment.
    injectSetFirebase(instance, firebaseProvider.get());
  }

  /**
   * Static, so a caller that already holds a service can set it on a fragment without building a
   * provider or an injector.
   */
  public static void injectSetFirebase(StickersFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
