/*
 * Injects a FirebaseAnalyticsService into a CalculateAgeFragment through the fragment's
 * setFirebase method. On every call, injectMembers fetches a service from the provider and passes
 * it to the static injectSetFirebase. That static method can also be used directly when a service
 * is already available. The provider is the only state this class keeps.
 */
package com.example.agecalculator.fragment.calculateage;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateAgeFragment_MembersInjector implements MembersInjector<CalculateAgeFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public CalculateAgeFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<CalculateAgeFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new CalculateAgeFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CalculateAgeFragment instance) {
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(CalculateAgeFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.setFirebase(firebaseAnalyticsService);
  }
}
