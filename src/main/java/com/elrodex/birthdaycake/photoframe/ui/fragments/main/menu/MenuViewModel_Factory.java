/*
 * Makes MenuViewModel objects, whose constructor takes no arguments. Because the factory holds no
 * state, create returns the single shared factory kept in InstanceHolder, while each get still
 * builds a new view model through newInstance.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu;

import dagger.internal.Factory;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  @Override
  public MenuViewModel get() {
    return newInstance();
  }

  public static MenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuViewModel newInstance() {
    return new MenuViewModel();
  }

  private static final class InstanceHolder {
    private static final MenuViewModel_Factory INSTANCE = new MenuViewModel_Factory();
  }
}
