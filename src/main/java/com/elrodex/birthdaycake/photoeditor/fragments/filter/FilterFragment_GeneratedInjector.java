/*
 * Declares the single method a component calls to inject a FilterFragment.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.filter;

public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
