/*
 * Injects a FirebaseAnalyticsService into an AgeResultFragment through the fragment's setFirebase
 * method. On every call, injectMembers fetches a service from the provider and hands it to the
 * static injectSetFirebase. That static method can also be called directly with a service already
 * at hand. The provider is the only state this class keeps.
 */
package com.example.agecalculator.fragment.ageresult;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgeResultFragment_MembersInjector implements MembersInjector<AgeResultFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public AgeResultFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<AgeResultFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new AgeResultFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(AgeResultFragment instance) {
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(AgeResultFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.setFirebase(firebaseAnalyticsService);
  }
}
