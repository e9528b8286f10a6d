/*
 * Gives FeaturedContentFragment its analytics service through a setter rather than its
 * constructor. create or the constructor stores a Provider, and injectMembers takes one service
 * from that Provider on each call and passes it to the fragment's setFirebase. The static
 * injectSetFirebase sets the same dependency directly, without a MembersInjector object.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedContentFragment_MembersInjector implements MembersInjector<FeaturedContentFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public FeaturedContentFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<FeaturedContentFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new FeaturedContentFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(FeaturedContentFragment instance) {
    // The Provider is asked again on every call, so whether fragments share one service depends on
    // how the Provider is bound, not on this class.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(FeaturedContentFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
