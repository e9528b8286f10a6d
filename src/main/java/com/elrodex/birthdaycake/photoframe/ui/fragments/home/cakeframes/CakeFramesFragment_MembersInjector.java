/*
 * Gives a CakeFramesFragment its FirebaseAnalyticsService through the MembersInjector contract.
 * The provider is stored when the injector is built, and each injectMembers call takes one service
 * from it and passes it to the fragment's setFirebase.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CakeFramesFragment_MembersInjector implements MembersInjector<CakeFramesFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public CakeFramesFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<CakeFramesFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new CakeFramesFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CakeFramesFragment instance) {
    // Calls get() again on every injection, so whether fragments share one service depends on the
    // provider's scope, not on this class.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static so that callers holding a service can set it directly, without a provider.
   */
  public static void injectSetFirebase(CakeFramesFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
