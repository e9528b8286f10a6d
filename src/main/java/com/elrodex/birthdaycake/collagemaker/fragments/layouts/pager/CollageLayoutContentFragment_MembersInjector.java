/*
 * Supplies a CollageLayoutContentFragment with its analytics service once the fragment exists. The
 * injector keeps only a provider, and injectMembers takes one service from it and passes it to the
 * fragment through the static injectSetFirebase. Callers that already hold a service can call that
 * static method directly, without building an injector.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts.pager;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollageLayoutContentFragment_MembersInjector implements MembersInjector<CollageLayoutContentFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public CollageLayoutContentFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<CollageLayoutContentFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new CollageLayoutContentFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CollageLayoutContentFragment instance) {
    // The provider is asked again on every injection, so the provider, not this class, decides
    // whether fragments share one service.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(CollageLayoutContentFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
