/*
 * Gives MenuFragment its analytics service through setFirebase rather than its constructor.
 * injectMembers reads the stored Provider and hands the value to the static injectSetFirebase.
 * Other injection code can also call injectSetFirebase directly.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu;

import com.example.analytics.FirebaseAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public MenuFragment_MembersInjector(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new MenuFragment_MembersInjector(firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The Provider is asked on every call, so repeated injection can hand the fragment a different
    // service if the binding is unscoped.
    injectSetFirebase(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static void injectSetFirebase(MenuFragment instance, FirebaseAnalyticsService firebase) {
    instance.setFirebase(firebase);
  }
}
