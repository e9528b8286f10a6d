/*
 * Exposes the MyFilesViewModel key as a Factory of String. get and the static provide both return
 * KeyModule.provide's class name after checkNotNullFromProvides, which throws if that method ever
 * returns null. The factory has no state, so create returns one shared instance.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyFilesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
