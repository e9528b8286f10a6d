/*
 * Dagger MembersInjector for TypeFragment: it stores an analytics service provider, and each
 * injectMembers call fetches a service from that provider and sets it through the fragment's
 * setFirebase.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.type;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeFragment_MembersInjector implements MembersInjector<TypeFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseProvider;

  public TypeFragment_MembersInjector(Provider<FirebaseAnalyticsService> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<TypeFragment> create(
      Provider<FirebaseAnalyticsService> firebaseProvider) {
    return new TypeFragment_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(TypeFragment instance) {
    // The provider is asked anew on each call, so injecting twice may hand over different service
    // objects.
    injectSetFirebase(instance, firebaseProvider.get());
  }

  /**
   * Static, so an existing service can be set on the fragment without a provider.
   */
  public static void injectSetFirebase(TypeFragment instance, FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
