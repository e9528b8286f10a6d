/*
 * Injects a MyApp instance's members by taking an AppObserver from the held provider and passing
 * it to MyApp's setAppObserver method.
 */
package com.elrodex.birthdaycake.photoframe;

import com.elrodex.birthdaycake.photoframe.helpers.AppObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  private final Provider<AppObserver> appObserverProvider;

  public MyApp_MembersInjector(Provider<AppObserver> appObserverProvider) {
    this.appObserverProvider = appObserverProvider;
  }

  public static MembersInjector<MyApp> create(Provider<AppObserver> appObserverProvider) {
    return new MyApp_MembersInjector(appObserverProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    // Calls get on each injection, so whether a new AppObserver is made each time depends on the
    // binding's scope.
    injectSetAppObserver(instance, appObserverProvider.get());
  }

  /**
   * Injects the {@link MyApp#setAppObserver} method.
   */
  public static void injectSetAppObserver(MyApp instance, AppObserver appObserver) {
    instance.setAppObserver(appObserver);
  }
}
