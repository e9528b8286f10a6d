/*
 * Builds ProViewModel instances for Dagger. create returns one shared factory, and get makes a new
 * ProViewModel through newInstance on every call.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro;

import dagger.internal.Factory;

public final class ProViewModel_Factory implements Factory<ProViewModel> {
  @Override
  public ProViewModel get() {
    return newInstance();
  }

  public static ProViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProViewModel newInstance() {
    return new ProViewModel();
  }

  private static final class InstanceHolder {
    private static final ProViewModel_Factory INSTANCE = new ProViewModel_Factory();
  }
}
