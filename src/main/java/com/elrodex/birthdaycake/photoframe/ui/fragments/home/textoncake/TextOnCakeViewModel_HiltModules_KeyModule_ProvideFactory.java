/*
 * Exposes KeyModule's class-name string as a Dagger Factory. The factory has no state, so create
 * returns one shared instance held in a holder class that the JVM loads on first use, and both get
 * and the static provide delegate to KeyModule.provide, failing if it returns null.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.textoncake;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextOnCakeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TextOnCakeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TextOnCakeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TextOnCakeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextOnCakeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
