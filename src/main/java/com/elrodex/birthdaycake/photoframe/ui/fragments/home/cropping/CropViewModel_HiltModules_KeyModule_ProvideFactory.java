/*
 * Wraps CropViewModel_HiltModules.KeyModule.provide() in a Factory of String, handing every caller
 * of create() one shared instance.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails in checkNotNullFromProvides rather than being added to
    // the set.
    return Preconditions.checkNotNullFromProvides(CropViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the singleton is created once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final CropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CropViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
