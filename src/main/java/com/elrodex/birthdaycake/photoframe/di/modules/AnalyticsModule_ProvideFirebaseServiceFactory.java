/*
 * Builds the FirebaseAnalytics instance from an injected Context by delegating to
 * AnalyticsModule.INSTANCE.provideFirebaseService. Each get() takes a Context from the provider
 * and keeps nothing between calls. The static create and provideFirebaseService let callers wire
 * or invoke it without the constructor.
 */
package com.elrodex.birthdaycake.photoframe.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseServiceFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseService(contextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseServiceFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseServiceFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseService(Context context) {
    // A null result from the module method fails fast with an exception here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseService(context));
  }
}
