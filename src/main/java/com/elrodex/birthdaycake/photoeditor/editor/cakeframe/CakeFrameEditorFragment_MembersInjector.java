/*
 * Gives a CakeFrameEditorFragment its analytics service. The provider is stored when the injector
 * is built. Each injectMembers call asks it for a FirebaseAnalyticsService and passes the result
 * to the fragment's setFirebase, through the static injectSetFirebase helper.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CakeFrameEditorFragment_MembersInjector implements MembersInjector<CakeFrameEditorFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public CakeFrameEditorFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<CakeFrameEditorFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new CakeFrameEditorFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CakeFrameEditorFragment instance) {
    // Calling get on every injection leaves it to the provider's binding whether fragments share
    // one service or each gets a new one.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Static, so a caller that already holds a service can set it without building an injector.
   */
  public static void injectSetFirebase(CakeFrameEditorFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
