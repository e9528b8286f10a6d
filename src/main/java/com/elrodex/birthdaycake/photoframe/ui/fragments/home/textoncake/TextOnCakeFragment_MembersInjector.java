/*
 * Injects the analytics service into an already created TextOnCakeFragment, following Dagger's
 * MembersInjector contract. Each injectMembers call asks the stored Provider for a service and
 * forwards it to the fragment's setFirebase method via the static injectSetFirebase helper.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextOnCakeFragment_MembersInjector implements MembersInjector<TextOnCakeFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public TextOnCakeFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<TextOnCakeFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new TextOnCakeFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(TextOnCakeFragment instance) {
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  // Being static, this lets the same setter call be made with a service obtained elsewhere,
  // without an injector instance.
  public static void injectSetFirebase(TextOnCakeFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
