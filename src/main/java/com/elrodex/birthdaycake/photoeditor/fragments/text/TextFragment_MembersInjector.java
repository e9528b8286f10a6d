/*
 * Dagger MembersInjector for TextFragment: the constructor or create stores an analytics service
 * provider, and injectMembers pulls one service from it and hands it to the fragment through
 * setFirebase.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextFragment_MembersInjector implements MembersInjector<TextFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseProvider;

  public TextFragment_MembersInjector(Provider<FirebaseAnalyticsService> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<TextFragment> create(
      Provider<FirebaseAnalyticsService> firebaseProvider) {
    return new TextFragment_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(TextFragment instance) {
    // The provider is consulted on each injection, not once at construction.
    injectSetFirebase(instance, firebaseProvider.get());
  }

  /**
   * Static, so a caller holding a service can inject it directly, with no provider involved.
   */
  public static void injectSetFirebase(TextFragment instance, FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
