/*
 * Declares the single method that injects dependencies into a TermOfUseFragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.terms;

public interface TermOfUseFragment_GeneratedInjector {
  void injectTermOfUseFragment(TermOfUseFragment termOfUseFragment);
}
