/*
 * Hands a GreetingsContentFragment its analytics service after the fragment already exists,
 * following Dagger's MembersInjector contract. The injector keeps a Provider, and each
 * injectMembers call asks it for a service and passes that to the fragment's setFirebase method
 * through the static injectSetFirebase.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.greetings.pager;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GreetingsContentFragment_MembersInjector implements MembersInjector<GreetingsContentFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public GreetingsContentFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<GreetingsContentFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new GreetingsContentFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(GreetingsContentFragment instance) {
    // The provider is asked on every call, so whether fragments share one service depends on how
    // that service is bound.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(GreetingsContentFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
