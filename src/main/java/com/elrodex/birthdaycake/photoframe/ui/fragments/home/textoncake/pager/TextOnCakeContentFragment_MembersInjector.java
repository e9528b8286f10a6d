/*
 * Sets the analytics service on an existing TextOnCakeContentFragment, following Dagger's
 * MembersInjector contract. create and the constructor only store the Provider; the service is
 * first requested when injectMembers runs, which then forwards it to the fragment's setFirebase
 * method through injectSetFirebase.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake.pager;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextOnCakeContentFragment_MembersInjector implements MembersInjector<TextOnCakeContentFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public TextOnCakeContentFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<TextOnCakeContentFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new TextOnCakeContentFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(TextOnCakeContentFragment instance) {
    // An exception from the provider propagates before setFirebase is called.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(TextOnCakeContentFragment instance,
      FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
