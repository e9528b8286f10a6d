/*
 * Exposes the MyFilesViewModel1 key as a Factory of String. get and the static provide both return
 * the class-name string from KeyModule.provide. That string first passes through
 * checkNotNullFromProvides, so a null from the provides method throws at once instead of entering
 * the set. The factory has no state, so create returns one shared instance.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFilesViewModel1_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFilesViewModel1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyFilesViewModel1_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyFilesViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFilesViewModel1_HiltModules_KeyModule_ProvideFactory();
  }
}
