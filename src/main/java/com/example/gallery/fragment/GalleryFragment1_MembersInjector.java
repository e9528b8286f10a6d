/*
 * Gives a GalleryFragment1 its analytics service through Dagger's MembersInjector contract. The
 * create method wraps a provider, and injectMembers takes one service from that provider. It then
 * hands the service to the static injectSetFirebase, which calls the fragment's setter.
 */
package com.example.gallery.fragment;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment1_MembersInjector implements MembersInjector<GalleryFragment1> {
  private final Provider<FirebaseAnalyticsService> firebaseProvider;

  public GalleryFragment1_MembersInjector(Provider<FirebaseAnalyticsService> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<GalleryFragment1> create(
      Provider<FirebaseAnalyticsService> firebaseProvider) {
    return new GalleryFragment1_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(GalleryFragment1 instance) {
    // The provider is asked again on each injection, so each fragment gets whatever the provider
    // returns at that moment.
    injectSetFirebase(instance, firebaseProvider.get());
  }

  public static void injectSetFirebase(GalleryFragment1 instance,
      FirebaseAnalyticsService setFirebase) {
    instance.setFirebase(setFirebase);
  }
}
