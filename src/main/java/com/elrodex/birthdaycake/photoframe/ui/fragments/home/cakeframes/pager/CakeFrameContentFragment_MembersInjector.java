/*
 * Sets the FirebaseAnalyticsService on a CakeFrameContentFragment. The constructor captures a
 * provider, and each injectMembers call obtains a service from that provider and forwards it
 * through the static injectSetFirebase, which calls the fragment's setFirebase.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CakeFrameContentFragment_MembersInjector implements MembersInjector<CakeFrameContentFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public CakeFrameContentFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<CakeFrameContentFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new CakeFrameContentFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CakeFrameContentFragment instance) {
    // The provider is queried on each injection, so two fragments get the same service only if the
    // provider returns a shared one.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Public and static so that a caller can inject an existing service without building an
   * injector.
   */
  public static void injectSetFirebase(CakeFrameContentFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
