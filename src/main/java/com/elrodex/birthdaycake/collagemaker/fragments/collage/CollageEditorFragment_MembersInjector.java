/*
 * Supplies a CollageEditorFragment with its analytics service once the fragment exists. The
 * injector keeps only a provider, and injectMembers takes one service from it and passes it to the
 * fragment through the static injectSetFirebase. Callers that already hold a service can call that
 * static method directly, without building an injector.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollageEditorFragment_MembersInjector implements MembersInjector<CollageEditorFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public CollageEditorFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<CollageEditorFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new CollageEditorFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CollageEditorFragment instance) {
    // The provider is asked again on every injection, so the provider, not this class, decides
    // whether fragments share one service.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(CollageEditorFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
