/*
 * Injects a FirebaseAnalyticsService into a CropFragment. A stored provider supplies the service
 * each time injectMembers runs, and the value reaches the fragment only through its setFirebase
 * method.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropFragment_MembersInjector implements MembersInjector<CropFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public CropFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<CropFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new CropFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CropFragment instance) {
    // Each call fetches from the provider anew, so sharing across fragments follows the provider's
    // scope.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Lets a caller pass a service directly to the fragment, with no provider involved.
   */
  public static void injectSetFirebase(CropFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
