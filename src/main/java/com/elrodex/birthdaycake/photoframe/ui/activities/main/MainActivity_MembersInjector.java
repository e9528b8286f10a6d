/*
 * Fills a MainActivity's analytics dependency. injectMembers takes a FirebaseAnalyticsService from
 * the provider and hands it to the activity through its setFirebase setter rather than a field.
 * The static injectSetFirebase lets a caller apply a service it already holds.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirebaseAnalyticsService> firebaseServiceProvider;

  public MainActivity_MembersInjector(Provider<FirebaseAnalyticsService> firebaseServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseAnalyticsService> firebaseServiceProvider) {
    return new MainActivity_MembersInjector(firebaseServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSetFirebase(instance, firebaseServiceProvider.get());
  }

  public static void injectSetFirebase(MainActivity instance,
      FirebaseAnalyticsService firebaseService) {
    instance.setFirebase(firebaseService);
  }
}
