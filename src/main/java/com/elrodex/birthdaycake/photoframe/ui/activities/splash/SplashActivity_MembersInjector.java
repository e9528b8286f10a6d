/*
 * Hands a SplashActivity its FirebaseAnalyticsService. injectMembers reads the service from the
 * provider and applies it through the activity's setFirebase setter via injectSetFirebase. That
 * static method also works on its own when the service is already in hand, skipping the provider.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.splash;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FirebaseAnalyticsService> firebaseServiceProvider;

  public SplashActivity_MembersInjector(Provider<FirebaseAnalyticsService> firebaseServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<FirebaseAnalyticsService> firebaseServiceProvider) {
    return new SplashActivity_MembersInjector(firebaseServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSetFirebase(instance, firebaseServiceProvider.get());
  }

  public static void injectSetFirebase(SplashActivity instance,
      FirebaseAnalyticsService firebaseService) {
    instance.setFirebase(firebaseService);
  }
}
