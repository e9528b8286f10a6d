/*
 * Declares one method that injects dependencies into a given TypeFragment.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.type;

public interface TypeFragment_GeneratedInjector {
  void injectTypeFragment(TypeFragment typeFragment);
}
