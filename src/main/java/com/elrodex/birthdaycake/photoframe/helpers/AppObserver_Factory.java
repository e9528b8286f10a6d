/*
 * Supplies AppObserver objects that need no dependencies; one factory is shared, but each get()
 * builds a new AppObserver.
 */
package com.elrodex.birthdaycake.photoframe.helpers;

import dagger.internal.Factory;

public final class AppObserver_Factory implements Factory<AppObserver> {
  @Override
  public AppObserver get() {
    return newInstance();
  }

  public static AppObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppObserver newInstance() {
    return new AppObserver();
  }

  /**
   * Holder defers building the shared factory until create() first runs; class initialisation
   * keeps it to one instance.
   */
  private static final class InstanceHolder {
    private static final AppObserver_Factory INSTANCE = new AppObserver_Factory();
  }
}
