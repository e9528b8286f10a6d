/*
 * Builds SplashViewModel objects from an injected Context. get() fetches the Context each time and
 * passes it to the constructor, so every call yields a new view model. newInstance does the same
 * with a Context supplied directly.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.splash;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Context> contextProvider;

  public SplashViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Context> contextProvider) {
    return new SplashViewModel_Factory(contextProvider);
  }

  public static SplashViewModel newInstance(Context context) {
    return new SplashViewModel(context);
  }
}
