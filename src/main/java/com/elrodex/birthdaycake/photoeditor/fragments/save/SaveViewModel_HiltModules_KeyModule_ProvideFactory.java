package com.elrodex.birthdaycake.photoeditor.fragments.save;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SaveViewModel key string to Dagger. Both get and provide call KeyModule.provide and
 * pass its result through a not-null check. Create always hands back the one shared INSTANCE.
 */
public final class SaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method instead of letting it flow into the set binding.
    return Preconditions.checkNotNullFromProvides(SaveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on first use, so INSTANCE is built the first time create runs, not when
   * the outer class loads.
   */
  private static final class InstanceHolder {
    private static final SaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
