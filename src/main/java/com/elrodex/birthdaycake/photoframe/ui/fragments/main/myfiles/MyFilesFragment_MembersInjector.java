/*
 * Gives MyFilesFragment its analytics service through setFirebase rather than its constructor.
 * injectMembers reads the stored Provider once per call and routes the value through the static
 * injectSetFirebase. Other injection code can also call injectSetFirebase directly.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFilesFragment_MembersInjector implements MembersInjector<MyFilesFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public MyFilesFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<MyFilesFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new MyFilesFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(MyFilesFragment instance) {
    // Each injectMembers call asks the Provider again, so the fragment gets whatever instance the
    // binding's scope yields at that moment.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(MyFilesFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
