/*
 * Declares one method that injects dependencies into a given LayoutsFragment.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts;

public interface LayoutsFragment_GeneratedInjector {
  void injectLayoutsFragment(LayoutsFragment layoutsFragment);
}
