/*
 * Gives an EditCakeFrameFragment its analytics service. The provider is held from construction.
 * Each injectMembers call obtains a FirebaseAnalyticsService from it and passes the service to the
 * fragment's setFirebase through the static injectSetFirebase.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.editcakeframe;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCakeFrameFragment_MembersInjector implements MembersInjector<EditCakeFrameFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public EditCakeFrameFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<EditCakeFrameFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new EditCakeFrameFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(EditCakeFrameFragment instance) {
    // A fresh get per injection means the provider's scope decides whether fragments share one
    // service instance.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static, so the setter call can be reused with a service obtained some other way.
   */
  public static void injectSetFirebase(EditCakeFrameFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
