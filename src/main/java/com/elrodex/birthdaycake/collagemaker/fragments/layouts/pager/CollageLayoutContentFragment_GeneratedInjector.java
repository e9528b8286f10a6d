/*
 * Declares one method that injects dependencies into a given CollageLayoutContentFragment.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.layouts.pager;

public interface CollageLayoutContentFragment_GeneratedInjector {
  void injectCollageLayoutContentFragment(
      CollageLayoutContentFragment collageLayoutContentFragment);
}
