/*
 * Gives a FilterFragment its analytics service. The stored provider is queried on each
 * injectMembers call. The FirebaseAnalyticsService it returns is passed to the fragment's
 * setFirebase through the static injectSetFirebase.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.filter;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public FilterFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new FilterFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Because get runs per call, two injections may receive one shared service or two, depending
    // on the provider's binding.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static, so no injector instance is needed to set the service.
   */
  public static void injectSetFirebase(FilterFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
