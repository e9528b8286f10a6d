/*
 * Gives HomeFragment its analytics service through setFirebase rather than its constructor. The
 * stored Provider is read only inside injectMembers, and that value goes through the static
 * injectSetFirebase. Other injection code can also call injectSetFirebase directly.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public HomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new HomeFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() is called once for each injectMembers call, so injecting the same fragment twice asks
    // the Provider twice.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(HomeFragment instance, FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
