/*
 * Declares the single method that injects dependencies into a ProFragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.pro;

public interface ProFragment_GeneratedInjector {
  void injectProFragment(ProFragment proFragment);
}
