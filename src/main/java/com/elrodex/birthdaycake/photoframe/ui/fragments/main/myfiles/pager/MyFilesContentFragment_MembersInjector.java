/*
 * Supplies a MyFilesContentFragment with its FirebaseAnalyticsService. The constructor, or create,
 * stores a Provider. Each injectMembers call then takes a service from that Provider and passes it
 * to the fragment's setFirebase.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFilesContentFragment_MembersInjector implements MembersInjector<MyFilesContentFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public MyFilesContentFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<MyFilesContentFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new MyFilesContentFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(MyFilesContentFragment instance) {
    // Calls get on every injection rather than once at construction, so the Provider's own binding
    // decides whether fragments share one service.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(MyFilesContentFragment instance,
      FirebaseAnalyticsService setFirebase) {
    instance.setFirebase(setFirebase);
  }
}
